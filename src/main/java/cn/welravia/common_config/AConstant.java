/*
 * Defines named string and int values shared across the app: lookup keys, broadcast action names,
 * push type codes and server hosts. Most are final literals. The host and push URL fields are
 * mutable statics, and MPUSH_BASE_URL and MPUSH_BASE_URL_TEST are concatenated once when the class
 * loads, so reassigning MEDIASOUP_HOST or MEDIASOUP_HOST_TEST afterwards does not change them.
 */
package cn.welravia.common_config;

public class AConstant {
	
	public static final String PHOTO = "photo";
	
	//地区编码
	public static final String CURRENT_AREA_CODE = "areaCode";	
	//地区ID
	public static final String CURRENT_AREA_ID = "areaId";
	//地区名称
	public static final String CURRENT_AREA_NAME = "areaName";
	
	public static final String USER_ID = "userId";
	public static final String TOKEN = "token";
	public static final String TOKEN_KEY = "tokenKey";
	
	public static final String LOCATION_ALTITUDE = "altitude";
	//海拔数据错误特定值
	public static final String LOCATION_ERROR_DATA = "4.9E-324";
	
	/**
	 * Push and call notifications use distinct ids, 1 and 0, so posting one does not replace the
	 * other.
	 */
	public static final int NOTIFICATION_ID_PUSH = 1; //推送通知
	
	public static final int NOTIFICATION_ID_CALL = 0; //呼叫通知
	
	public static final String HAS_PLAY_RINGTONE = "hasPlayRingtone";
	
	public static final String RECEIVER_STOP_RINGTONE = "RECEIVER_STOP_RINGTONE";  //广播停止铃声
	public static final String RECEIVER_FINISH_WAIT = "RECEIVER_FINISH_WAIT";    //广播关闭等待界面
	public static final String RECEIVER_CALL_TALK = "RECEIVER_CALL_TALK";
	
	public static final String ROOM_ID = "roomId";
	
	
	public static final String USER_ID_LIST = "userIdList";
	public static final String USER_LIST = "userList";
	
	public static final String MOBILE_PHONE = "mobilePhone";
	public static final String PARTY_NAME = "partyName";
	
	public static final String TALK = "talk";
	
	public static final String RECEIVER_FINISH_ROOM = "RECEIVER_FINISH_ROOM";   //广播退出房间

	public static final String USER_NAME = "userName";
	
	public static final String RECEIVER_ROOM_TIP = "RECEIVER_ROOM_TIP";

	public static final String FROM_ID = "fromId";
	public static final String FROM_NAME = "fromName";

	public static final String MPUSH_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCghPCWCobG8nTD24juwSVataW7iViRxcTkey/B792VZEhuHjQvA3cAJgx2Lv8GnX8NIoShZtoCg3Cx6ecs+VEPD2fBcg2L4JK7xldGpOJ3ONEAyVsLOttXZtNXvyDZRijiErQALMTorcgi79M5uVX9/jMv2Ggb2XAeZhlLD28fHwIDAQAB";

	public static final String TICKER = "ticker";

	/**
	 * Push types are compared as strings, not ints; the values run 0, 1, 2, then 4 to 9, so a type
	 * of "3" matches none of these constants.
	 */
	public static final String MPUSH_TYPE_NOTIFY = "0";  //mpush类型
	public static final String MPUSH_TYPE_VIDEO = "1";  //mpush类型
	public static final String MPUSH_TYPE_VOICE = "2";  //mpush类型
	public static final String MPUSH_TYPE_CANCEL_WAIT = "4";  //mpush类型取消等待
	public static final String MPUSH_TYPE_CANCEL_CALL = "5";  //mpush类型取消通话
	public static final String MPUSH_TYPE_HANG_UP = "6";  //mpush类型挂断
	public static final String RECEIVER_HANG_UP_PUSH = "RECEIVER_HANG_UP_PUSH";   //广播挂断
	public static final String RECEIVER_PUSH_STOP_TIP = "RECEIVER_STOP_PUSH";
	public static final String MPUSH_TYPE_ROOM_TIP = "7";  //mpush类型房间人数

	public static final String MPUSH_TYPE_TALK_ON = "8";  //mpush后台通话开始
	public static final String MPUSH_TYPE_TALK_OFF = "9";  //mpush后台通话结束
	public static final String RS_ORG_CODE = "rsOrgCode";


//私有通道
	public static String MEDIASOUP_HOST = "203.0.113.10";
	public static final String MEDIASOUP_HOST_OTHER = "v3demo.mediasoup.org";
	/**
	 * Non-final, so it can be changed at runtime, but the push URLs below use their own fixed port
	 * and not this value.
	 */
	public static String MEDIASOUP_PORT = "4443";
//测试地址
	public static String  MEDIASOUP_HOST_TEST = "192.168.52.156";
	/**
	 * Built once at class load from the initial MEDIASOUP_HOST plus a fixed port, so if the host
	 * is reassigned later, this field must be reassigned too.
	 */
	public static String MPUSH_BASE_URL = "http://"+MEDIASOUP_HOST+":9999";
	/**
	 * Same rule as MPUSH_BASE_URL, but built from MEDIASOUP_HOST_TEST.
	 */
	public static String MPUSH_BASE_URL_TEST = "http://"+MEDIASOUP_HOST_TEST+":9999";
	//是否显示应用程序的标题栏
	public static final String HIDE_TITLE_BAR="hide_title_bar";
	public static final String NORMAL_OPTION="normalOption";
	//当前在线用户
	public static final String Is_Online_User="isOnlineUser";
	
	
	public static final String SP_IS_ICON="spIsIcon";
	public static final String SP_IS_V4="spIsV4";
	//定位类型
	public static final String SP_LOCATION_TYPE="locationType";
	public static final String SP_IS_ALTITUDE="spIsAltitude";
	//字体大小
	public static final String SP_FONT_SCALE="fontScale";
	
	/**
	 * 方法名
	 */
	public static final String Method="method";
	/**
	 * 业务动作
	 */
	public static final String Action="action";
	/**
	 * URL
	 */
	public static final String URL = "url";
	
	//用户organization
	public static final String USER_ORG_CODE = "userOrgCode";
	public static final String USER_ORG_CODE_NANKANG = "360782";
	//用户organization
	public static final String USER_ORG_ID = "userOrgId";
	//用户organization
	public static final String USER_ORG_NAME = "userOrgName";
	
	public static final String XA_VERIFY_SERVER_URL = "https://cs.sign.example/hollow/ver.mhtml";
	public static final String XA_SIGN_SERVER_URL = "https://cs.sign.example/hollow/sign.mhtml";
	public static final String XA_APP_ID = "YOUR_XA_APP_ID";
	public static final String XA_ORGNIZE_ID = "10097";
	
	public static final String UA_FFCS= "ua_ffcs";
	
	public static final String SP_IS_LOCATION_MPUSH= "spIsLocationMpush";
	/**
	 * 服务条款
	 */
	public static final String SP_TERMS_FILE= "termsFile";
	public static final String SP_SHOW_HELP_USER="showHelpUser";
	
	//三明市  组织代码
	public static final String USER_ORG_CODE_SANMING = "3504";
	
}
