/*
 * Base for SQLite tables. Each constructor gets a database handle and asks the subclass for its
 * table name and column map. It then runs a CREATE TABLE IF NOT EXISTS statement built from them
 * and keeps the handle in mdb for subclass queries. Both abstract methods run before the subclass
 * constructor, so they must not depend on fields that constructor sets.
 */
package cn.welravia.wisdom.city.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

public abstract class BaseTable {

	/**
	 * TABLE_NAME,表名
	 */
	protected String tableName = getClass().getName();
	/**
	 * 数据库持有类
	 */
	protected SQLiteDatabase mdb;

	public BaseTable(Context context) {
		mdb = TableFactory.getInstance(context).initDb(context);
		// If the table already exists, this statement leaves it unchanged, so a changed column map
		// does not alter an existing table.
		String sql = createTable(getTableName(), getColumnNameAndType());
		mdb.execSQL(sql);
	}

	/**
	 * @deprecated
	 * @param db
	 */
	@Deprecated
	public BaseTable(SQLiteDatabase db) {
		mdb = db;
		String sql = createTable(getTableName(), getColumnNameAndType());
		mdb.execSQL(sql);
	}

	/**
	 * 获取表名
	 * 
	 * @return
	 */
	protected abstract String getTableName();

	/**
	 * 获取表的列名和列的数据类型
	 * 
	 * @return 返回类型为Map<String,String>,键是列名，值是列的数据类型
	 */
	protected abstract Map<String, String> getColumnNameAndType();

	/**
	 * A map of {longitude: text} yields "CREATE TABLE IF NOT EXISTS DegreeTable ( longitude
	 * text);". With an empty map there is no comma, so lastIndexOf returns -1 and deleteCharAt
	 * throws StringIndexOutOfBoundsException.
	 */
	private String createTable(String tableName, Map<String, String> columnNameAndType) {
		StringBuffer sBuffer = new StringBuffer();
		sBuffer.append("CREATE TABLE IF NOT EXISTS ");
		sBuffer.append(tableName);
		sBuffer.append(" (");
		for (Map.Entry<String, String> entry : columnNameAndType.entrySet()) {
			sBuffer.append(" ");
			sBuffer.append(entry.getKey());
			sBuffer.append(" ");
			sBuffer.append(entry.getValue());
			sBuffer.append(",");
		}
		// 删除最后一个","符号
		sBuffer.deleteCharAt(sBuffer.lastIndexOf(","));
		sBuffer.append(");");
		return sBuffer.toString();
	}

}
