/*
 * Names the SQLite file and table for screen-time rows, and caps each upload batch at 100 rows.
 */
package cn.welravia.xm.stat.service;

public class FFcsStatConstant {

	/**
	 * 用户行为信息数据库
	 */
	public static final String DATABASE_NAME = "FFCS_STAT.db";
	
	/**
	 * 用户行为信息表
	 */
	public static final String TABLE_APP_STAT = "T_APP_STAT";
	
	/**
	 * 分页每页记录数
	 */
	public static final int PAGE_SIZE = 100;
}
