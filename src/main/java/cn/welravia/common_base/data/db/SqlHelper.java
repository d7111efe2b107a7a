package cn.welravia.common_base.data.db;

import java.util.ArrayList;
import java.util.List;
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

	/**
	 * 给已有的表补列：每个 map 的每一列一条 alter table 语句
	 */
	public static List<String> uploadTableSQL(String tableName, List<Map<String, String>> columns) {
		List<String> sqls = new ArrayList<String>();
		for (Map<String, String> map : columns) {
			for (Map.Entry<String, String> column : map.entrySet()) {
				sqls.add("alter table " + tableName + " add column " + column.getKey() + " " + column.getValue());
			}
		}
		return sqls;
	}
}
