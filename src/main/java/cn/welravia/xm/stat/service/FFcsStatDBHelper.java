/*
 * Opens the version-1 SQLite file for screen-time rows; onUpgrade does nothing, so raising
 * DATABASE_VERSION keeps the old table unchanged.
 */
package cn.welravia.xm.stat.service;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FFcsStatDBHelper extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 1;
	
	public FFcsStatDBHelper(Context context) {
		super(context, FFcsStatConstant.DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// AUTOINCREMENT keeps ids rising and never reuses them, so deleting all ids up to a sent
		// maximum cannot remove a newer row.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + FFcsStatConstant.TABLE_APP_STAT + "(" +
				"STAT_ID INTEGER PRIMARY KEY AUTOINCREMENT, " +
				"ACTIVITY_NAME VARCHAR, " +
				"START_TIME INTEGER, " +
				"END_TIME INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
