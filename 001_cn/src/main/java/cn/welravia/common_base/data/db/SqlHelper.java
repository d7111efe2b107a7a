package cn.welravia.common_base.data.db;

import java.util.Map;

/**
 * 建表、删表语句
 */
public class SqlHelper {

	/**
	 * create table if not exists 表名 (列 类型, ...)，列和类型取自 map
	 */
	public static String formCreateTableSqlString(String tableName, Map<String, String> columnNameAndType) {
		StringBuilder sql = new StringBuilder("create table if not exists ").append(tableName).append(" (");
		boolean first = true;
		for (Map.Entry<String, String> column : columnNameAndType.entrySet()) {
			if (!first) {
				sql.append(", ");
			}
			sql.append(column.getKey()).append(' ').append(column.getValue());
			first = false;
		}
		return sql.append(')').toString();
	}

	public static String formDeleteTableSqlString(String tableName) {
		return "drop table if exists " + tableName;
	}
}
