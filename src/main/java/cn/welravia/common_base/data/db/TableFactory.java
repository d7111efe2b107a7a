/*
 * Process-wide singleton holding one SQDBhelper and one writable database; table classes take
 * their connection from it, and getTable turns a table name into a table object after running that
 * table's create SQL.
 */
package cn.welravia.common_base.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class TableFactory {

	private static TableFactory instance;
	private SQDBhelper dbHelper;
	private SQLiteDatabase db;
    private String DB_NAME = "sqxxh.db";
    private int DB_VERSION = 1;
	/**
	 * 表用户名
	 */
	public static final String TABLE_USERNAME = "table_username";
	
	/**
	 * 表配置信息
	 */
	public static final String TABLE_CHKTABLE = "table_chk";
	
	/**
     * 收藏信息
     */
    public static final String TABLE_FAVINFO = "table_favinfo";

	public static TableFactory getInstance(Context context) {
		if (instance == null) {
			instance = new TableFactory();
		}
		instance.initDb(context);
		return instance;
	}

	public SQLiteDatabase initDb(Context context) {
		if (dbHelper == null) {
			// The helper is built once, with the Context of the first call; contexts passed in
			// later calls are ignored.
			dbHelper = new SQDBhelper(context, DB_NAME, null, DB_VERSION);
		}
		// A handle closed elsewhere is replaced by a fresh writable one.
		if (db == null || !db.isOpen()) {
			db = dbHelper.getWritableDatabase();
		}
		return db;
	}

    /**
     * 获取表
     * @param tableName
     * @return
     */
    public ITable getTable(String tableName) {
        ITable table = null;
        // Only the WZGSTable name is recognised; any other name, or null, returns null.
        if (WZGSTable.TABLE_NAME.equals(tableName)) {
            db.execSQL(new WZGSTable(db).createTable());
            table = new WZGSTable(db);
        }
        return table;
    }
}
