/*
 * SQLiteOpenHelper subclass that only records the database passed to onCreate and does nothing on
 * upgrade. Tables come from BaseTable's CREATE TABLE IF NOT EXISTS statements.
 */
package cn.welravia.wisdom.city.db;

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
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		mDb = sqLiteDatabase;
	}

	/**
	 * Raising the version runs this empty method, so existing tables and data stay as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
	}
}
