/*
 * Shared integer status codes for request results, numbered from zero.
 */
package cn.welravia.common_base.net;

public class HttpStatus {

	/**
	 * 请求成功
	 */
	public static final int STATUS_SUCCESS = 0;
	/**
	 * 执行失败
	 */
	public static final int STAUTS_ERROR = 1;
	/**
	 * 请求超时
	 */
	public static final int STAUTS_TIME_OUT = 2;
	
	
}
