/*
 * Opens the database file through SQLiteOpenHelper, which calls onCreate when the file is first
 * created; onCreate only keeps the handle and creates no tables, and onUpgrade does nothing, so
 * tables must create themselves.
 */
package cn.welravia.common_base.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQDBhelper extends SQLiteOpenHelper {

	private SQLiteDatabase mDb;

	public SQDBhelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		this.mDb = db;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
