/*
 * Mutable static settings shared by the stats library: server addresses, the app key, the switch
 * the reporting entry points check, request paths, and the method names sent in each JSON
 * message's "method" field.
 */
package cn.welravia.xm.stat.conf;

public class Constant {
	public static String SERVER_HOST = "";
	public static String APP_KEY = "";
	public static String FFCS_APPKEY = "FFCS_APPKEY";
	public static boolean APP_STAT_OPEN = false;
	public static String SERVER_URL = "/app/api/todo.json";
	public static String SERVER_ERROR_URL = "/app/api/addError.json";
	public static String SERVER_APP_STAT_URL = "";
	public static String SERVER_APP_ERROR_URL = "";

	public static String FFCS_ADD_CLIENT = "addClient";
	public static String FFCS_ADD_LOGIN = "addLogin";
	public static String FFCS_ADD_MODULE = "addModule";
	public static String FFCS_ADD_REGISTER = "addRegisterInfo";
	public static String FFCS_ADD_TIME = "addTime";

	/**
	 * 1000 * 60 * 10 = 600000 ms, the pause between scheduled uploads.
	 */
	public static final long USE_TIME_UPLOAD = 1000 * 60 * 10;

}
