/*
 * Keeps one shared helper and writable database for the "sqxxh.db" file at version 1. getInstance
 * lazily creates the single instance and makes sure the database is open. initDb creates the
 * helper once and reopens the database whenever it is null or closed.
 */
package cn.welravia.wisdom.city.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class TableFactory {
	public static final String TABLE_USERNAME = "table_username";
	public static final String TABLE_CHKTABLE = "table_chk";
	public static final String TABLE_FAVINFO = "table_favinfo";
	private String DB_NAME = "sqxxh.db";
	private int DB_VERSION = 1;
	private static TableFactory instance;
	private SQDBhelper dbHelper;
	private SQLiteDatabase db;

	/**
	 * Not synchronized; the instance is created on the first call, and every call also reopens the
	 * database if it was closed.
	 */
	public static TableFactory getInstance(Context context) {
		if (instance == null) {
			instance = new TableFactory();
		}
		instance.initDb(context);
		return instance;
	}

	public SQLiteDatabase initDb(Context context) {
		if (dbHelper == null) {
			dbHelper = new SQDBhelper(context, DB_NAME, null, DB_VERSION);
		}
		// Reopening after a close means later table constructors still receive a usable handle
		// rather than a closed one.
		if (db == null || !db.isOpen()) {
			db = dbHelper.getWritableDatabase();
		}
		return db;
	}
}
