/*
 * Holds the app's shared configuration as static members: build-target switches, storage keys,
 * server code values, timing intervals, storage paths and display-label/value lookup arrays. Most
 * members are final compile-time constants, which are copied into the code that reads them, so
 * changing one needs that code recompiled. A few members are mutable statics (login, GPS,
 * message-entry and network-link state) that act as process-wide shared state, reset to their
 * initial values whenever the process starts. The path strings and the shared HttpRequest are
 * created once, when the class is first loaded.
 */
package cn.welravia.common_config.v3;

import android.content.Context;
import android.os.Environment;

import cn.welravia.common.utils.HttpRequest;

/**
 * 常量定义
 */
public class Constant {
	/**
	 * 当前项目，使用环境
	 */
	// TODO：灵活修改
	public static final APP IS_APP = APP.GANSU_GW;
	/**
	 * Build targets; the active one is picked by the final IS_APP field above, so switching
	 * targets means editing that line and rebuilding, not a runtime setting.
	 */
	public enum APP{
		GANSU_GW,		//甘肃-市县区
		GANSU_ZW, 		//甘肃-乡镇
		DEFAULT,		//默认
		NanChang,			//江西-南昌
		JINJIANG, 			//福建-晋江
		NANPING,		//福建-南平
		YANCHENG,		//江苏-盐城
		JIANGXI,		//宜商
		SANMING, 		//福建-三明
		CunCunXiangGL //双擎
	}

	/**
	 * app管家版
	 */
	public static final boolean IS_LEADER_APP = false;
	//晋江
	public static final boolean IS_JT_APP = false;
	/**
	 * 是否新事件
	 */
	public static final boolean NEW_EVENT = true;
	/**
	 * Key string that goes with the NEW_EVENT flag; the boolean holds the value and this holds the
	 * name it is stored or passed under.
	 */
	public static final String IS_NEW_EVENT = "isNewEvent";
	/**
	 * 登录成功 是否需要消息
	 */
	public static final boolean LOGIN_NEED_MSG = false;
	/**
	 * 用户顶号下线全局变量
	 */
	public static boolean LOGIN_STATUS = false;
	/**
	 * Plain package-name strings; nothing in this class reads the running app's package, so each
	 * one only matters where it is compared.
	 */
	public static final String PACKAGE_NAME_OF_CQ = "cn.welravia.wisdom.sqxxh.cq";
	public static final String PACKAGE_NAME_OF_GS = "cn.welravia.wisdom.sqxxh.gs";
	public static final String PACKAGE_NAME_OF_CJ = "cn.welravia.wisdom.sqxxh.cj";
	public static final String PACKAGE_NAME_OF_SMYJ = "cn.welravia.wisdom.sqxxh.sm.yj";
	public static final String PACKAGE_NAME_OF_HGT = "cn.welravia.wisdom.sqxxh.hgt";
	//南昌 apk包名
	public static final String PACKAGE_NAME_OF_LX = "cn.welravia.wisdom.sqxxh.lx";
	public static final String PACKAGE_NAME_OF_JX = "cn.welravia.wisdom.sqxxh.jx";
	public static final String PACKAGE_NAME_OF_FJSQ = "cn.welravia.wisdom.sqxxh.fjsq";
	public static final String PACKAGE_NAME_OF_JJ = "cn.welravia.wisdom.sqxxh.jj";
	public static final String PACKAGE_NAME_OF_NEW_PT = "cn.welravia.wisdom.sqxxh.newpt";
	public static final String PACKAGE_NAME_OF_HC = "cn.welravia.wisdom.sqxxh.hc";
	
	//社区正式版包名
	public static final String PACKAGE_NAME_OF_CG = "cn.welravia.wisdom.zhcg.gs"; 

	//网格版包名
	public static final String PACKAGE_NAME_OF_GRID_GS = "cn.welravia.community.grid.gs";
	
	public static final String PACKAGE_NAME_OF_LC = "cn.welravia.wisdom.sqxxh.lc";
	
	/**
	 * 弹窗相关
	 */
	//弹窗类型
	public static final String POPU_OBJTYPE_XSJJRY = "01";
	/**
	 * Popup object types are two-digit zero-padded strings ("01".."14"), so they must be compared
	 * as strings: "1" does not equal "01".
	 */
	public static final String POPU_OBJTYPE_SQJZRY = "02";
	public static final String POPU_OBJTYPE_XSQSN = "03";
	public static final String POPU_OBJTYPE_ZZJSBRY = "04";
	//社区吸毒人员
	public static final String POPU_OBJTYPE_XDRY = "05";
	public static final String POPU_OBJTYPE_XFRY = "06";
	public static final String POPU_OBJTYPE_XYJZRY = "07";
	//危险品从业人员
	public static final String POPU_OBJTYPE_WXPCYRY = "08";
	public static final String POPU_OBJTYPE_JJYLRY = "09";
	//信教人员
	public static final String POPU_OBJTYPE_XJRY = "10";
	public static final String POPU_OBJTYPE_MTCG = "11";
	//其他重点人员
	public static final String POPU_OBJTYPE_QTZDRY = "12";
	//艾滋病教育感染暨来访人员
	public static final String POPU_OBJTYPE_AZB = "13";
	public static final String POPU_OBJTYPE_ZDQSN = "14";

	/**
	 * 社区民情日记类型
	 */
	public static final String CATEGORY_0 = "0";  //走访
	public static final String CATEGORY_1 = "1";  //调解
	/**
	 * 走访类型
	 */
	public static final String VISITEDTYPE_DRUG = "001";  //戒毒
	/**
	 * Visit-type codes are three-digit strings and are not declared in numeric order ("007" sits
	 * between "001" and "003"), so match them by value, not by position.
	 */
	public static final String VISITEDTYPE_SMILLNESS = "007";
	public static final String VISITEDTYPE_CORRECT = "003";  //社区矫正
	public static final String VISITEDTYPE_RELEASE = "002";  //安置帮教
	public static final String VISITEDTYPE_YOUTH = "010";  //青少年
	public static final String VISITEDTYPE_CULT = "004";  //邪教
	public static final String VISITEDTYPE_PETITION = "005";	//信访
	public static final String VISITEDTYPE_DANGERWORKER = "006";	//危爆人员
	public static final String VISITEDTYPE_AIDS = "009";	//艾滋
	public static final String VISITEDTYPE_OTHER = "099";	//其他
	
	/**
	 * 事件分类版本信息
	 */
	//新事件
	public static final String EVENT_MDJF = "21";  //摸底积分
	/**
	 * Event category codes are strings and are compared by text.
	 */
	public static final String EVENT_PTMDJFTJ = "41";  //普通摸底积分统计

	public static final String EVENT_XFHZ = "42";  //重点人员帮教汇总
	public static final String EVENT_AQYH = "43";  //安全隐患
	public static final String EVENT_FXPGSJ = "44";  //风险评估事件
	public static final String EVENT_MDJFTJ = "45";  //摸底积分统计
	public static final String EVENT_TYSJ="50";     //调研事件

	/**
	 * Shares "45" with EVENT_MDJFTJ, and EVENT_PTTYSJ shares "50" with EVENT_TYSJ, so a check
	 * against either name of a pair matches both, and a switch cannot use both names of a pair as
	 * case labels.
	 */
	public static final String EVENT_ZZMDJFTJ = "45";  //自助摸底积分统计
	public static final String EVENT_PTTYSJ = "50";     //调研事件

	//新事件摸底积分流程状态
	public static final String MDJF_FLOW_STATE_0 = "000"; //已提交
	public static final String MDJF_FLOW_STATE_1 = "001"; //评估中
	public static final String MDJF_FLOW_STATE_2 = "002"; //派发中
	public static final String MDJF_FLOW_STATE_4 = "004"; //已完成
	
	
	//新事件摸底积分录入状态
	public static final String MDJF_STATE_1 = "1"; //录入中
	public static final String MDJF_STATE_2 = "2"; //已提交，待分管委核
	public static final String MDJF_STATE_3 = "3"; //已提交，已核定
	/**
	 * 评估类型
	 */
	public static final String POSITION_ID="positionId"; //职级
	public static final String POSITION_NAME="positionName"; //职级名字
	
	//事件等级
	public static final String LEVEL_EMERGENCY = "紧急";  //紧急
	public static final String LEVEL_IMP_URGENT = "重急";  //重急
	public static final String LEVEL_EXTRA_URGENT = "特急";  //特急
	public static final String LEVEL_IMPORTANT = "重要";  //重要
	public static final String LEVEL_NORMAL = "一般";  //一般
	
	public static final String LEVEL_ONE = "1";  //一级
	public static final String LEVEL_SECOND = "2";  //二级
	public static final String LEVEL_THIRD = "3";  //三级
	
	
	/**
	 * Int result code, not a string like most codes here.
	 */
	public static final int RESULT_SUCCESS = 0;
	public static final String IS_LEAF_0 = "0";
	//信息域选取
	public static final String INFO_DOMAIN_SELECT = "信息域选取";

	//组织域
	public static final String ORG_DAMAIN_NAME = "组织域";
	//网格域
	public static final String GRID_DAMAIN_NAME = "网格域";


	/**
	 * 语音版本
	 */
	public static final boolean IS_YANSHI = false;
	/**
	 * 青岛环海APP
	 */
	public static final boolean IS_HC_APP = true;
	/**
	 * 是否测试menu菜单，本地H5,V2M对接版本
	 */
	public static final boolean IS_TEST_MENU_H5 = false;

	public static final boolean IS_ZZ_HB = false;
	
	public static final String MOBILE_PHONE = "mobilePhone";		// 手机
	public static final String USER_NAME_LOGIN = "userNameLogin";		// 用户名
	
	
	/**
	 * 业务类型（重点人员帮教, 戒毒等）
	 */
	public static final String KEY_IS_APP_MAIN = "key_is_app_main";
	public static final String KEY_BROWSER_URL = "key_browser_url";
	public static final String KEY_BROWSER_TITLE = "key_browser_title";
	public static final String KEY_AREA = "key_area";

	/**
	 *http请求对象，放入application，唯一
	 */
	public static HttpRequest request = new HttpRequest();
	
	public static final String FILE_NAME="fileName";
	public static final String FILE_PATH="filePath";
	public static final String FILE_LOCAL_PATH="fileLocalPath";
	public static final String FILE_AUTO_OPEN="autoOpen";
	//网络状态，正常、vpn、sangvpn、APN
	public static final String NET_WORK_NORMAL = "NORMAL";
	public static final String NET_WORK_VPN = "VPN";
	public static final String NET_WORK_SANG_VPN = "SANG_VPN";
	public static final String NET_WORK_APN = "APN";
	/**
	 * Fixed to NET_WORK_NORMAL; since it is final it cannot be switched at runtime to VPN,
	 * SANG_VPN or APN.
	 */
	public static final String NET_WORK_TYPE = NET_WORK_NORMAL;
	
	/**
	 * gps 轨迹上传类型，及采集时间间隔
	 */
	public static final String KEY_GPS_TYPE = "key_gps_type";
	public static final String KEY_GPS_TMIES = "key_gps_times";
	public static final String KEY_COLLECT_CYCLE = "key_collect_cycle";
	// gps上传轨迹
	public static final String TYPE_GPS_TRACE_REALTIME = "gps_trace_realtime";
	// gps上传轨迹 更新数据库
	public static final String TYPE_GPS_TRACE_REQUIRE = "gps_trace_require";
	//基站上传位置
	public static final String TYPE_BASE_STATION_REALTIME = "base_station";
	//采集时间间隔
	public static final Integer GPS_TRACK_COLLECT_RATE = 1000*60*1;
	public static final Integer TRACK_COLLECT_RATE= 1000*60*1;
	public static final Integer NC_TRACK_COLLECT_RATE= 1000*10*1;
	//轨迹上传时间间隔
	public static final Integer UPLOAD_TRACK_COLLECT_RATE= 1000*60*5;
	//甘肃上传时间间隔
	public static final Integer GS_UPLOAD_TRACK_COLLECT_RATE= 1000*60*3;
	/**
	 * 是否已采集GPS的标记
	 */
	public static boolean GPS_IS_OPEN = false;
	/**
	 * 是否已采集地理编码及清除的标记
	 */
	public static boolean IS_LOCATE = false;

	/**
	 * 登录
	 */
	public static final String USER_NAME = "userName";		// 用户名
	/**
	 * Key names; the stored data is found by these literal strings, so renaming a value orphans
	 * earlier entries.
	 */
	public static final String USER_ORG_ID = "userOrgId";
	public static final String USER_ORG_CODE = "userOrgCode";
	public static final String USER_ORG_NAME = "userOrgName";
	public static final String RS_ORG_NAME = "rsOrgName";
	public static final String RS_ORG_CODE = "rsOrgCode";
	public static final String RS_ORG_ID = "rsOrgId";
	/**
	 * sso登录
	 */
	public static final String SIGNIN_USER_NAME = "signinUsername";
	public static final String SINGIN_PASS_WORD = "signinPassword";
	public static final String TOKEN_KEY = "tokenKey";

	/**
	 * The value is the literal "vecation_code", not the constant's name, and it has to stay that
	 * way to read entries already saved under it.
	 */
	public static final String VERICATION_CODE = "vecation_code";
	public static final String USER_ID = "userId";			// 用户ID
	public static final String ORG_ID = "orgId"; 			// 组织机构id
	public static final String ORG_NAME="orgName"; 
	public static final String ORG_CODE = "orgcode";
	public static final String PARTY_NAME="partyName"; 	// 机构名称
	public static final String SAVE_PASS_WORD = "savePassWord";
	public static final String FIRST_IN="first_in";
	public static final String HOUSE_INFO_FIRST_IN = "house_info_first_in";
	public static final String HOUSE_USER_FIRST_IN = "house_user_first_in";

	// 手势登录
	public static final String PASS_WORD = "passWord";
	public static final String PASS_WORD_OLD = "passWordOld";
	public static final String PATTERN_PASS_WORD = "PatternPassword";
	public static final String PATTERN_PASS_WORD_COUNT = "PatternPasswordCount";



	/**
	 * 默认快捷菜单
	 */
	public static final String DEFAULT_SHORTCUT = "default_shortcut";
	/**
	 * Empty array, length 0; final fixes only the reference, so its elements could still be
	 * written by any code.
	 */
	public static final String[] DEFAULT_SHORTCUT_MENU = {
	};

	/**
	 * Built once at class load by appending to the external storage root; like the other paths
	 * here it is not a compile-time constant, so it is not inlined into callers.
	 */
	public static final String videoDir = Environment.getExternalStorageDirectory() + "/videoRecord";

	public static final String audioDir = Environment.getExternalStorageDirectory() + "/voiceRecord";

	public static final String fileName = "temp.png";

	public static final String filePath = Environment.getExternalStorageDirectory() + "/temp";

	/**
	 * Both path segments start with a dot, which hides the folders from file listings that skip
	 * dot-files.
	 */
	public static final String offLineEventDir = Environment.getExternalStorageDirectory() + "/.ffcs/.offLineEvent";

	/**
	 * 公文流转 类型、等级、办理状态、公文状态（显示名与取值一一对应）
	 */
	public static final String[] GWLZ_TYPE = {"信息发布", "民情日志", "例行报告", "个案分析", "警情日志", "表格审批"};
	public static final String[] GWLZ_TYPE_VALUE = {"1", "2", "3", "4", "5", "13"};
	public static final String[] GWLZ_LEVEL = {"一般", "重要", "紧急", "特急"};
	public static final String[] GWLZ_LEVEL_VALUE = {"1", "2", "3", "4"};
	public static final String[] GWLZ_STATUS = {"待办", "已办"};
	public static final String[] GWLZ_STATUS_VALUE = {"101", "102"};
	public static final String[] GWLZ_STATE = {"已发送", "待批阅", "草稿", "完毕"};
	public static final String[] GWLZ_STATE_VALUE = {"001", "002", "004", "005"};

	/**
	 * 上传下达 类型、等级、办理状态
	 */
	public static final String[] UPDOWN_TYPE = {"工作任务", "工作通知"};
	/**
	 * Also index-matched with the label array above.
	 */
	public static final String[] UPDOWN_TYPE_VALUE = {"01", "02"};
	/**
	 * Level order differs from GWLZ_LEVEL: here "紧急"→"1" and "一般"→"2", while in GWLZ "一般"→"1" and
	 * "紧急"→"3", so the same label has different codes in each module.
	 */
	public static final String[] UPDOWN_LEVEL = {"紧急", "一般", "重急", "重要"};
	public static final String[] UPDOWN_LEVEL_VALUE = {"1", "2", "3", "4"};
	public static final String[] UPDOWN_STATUS = {"待办", "已完成"};
	public static final String[] UPDOWN_STATUS_VALUE = {"101", "102"};

	/**
	 * 工作日志类型
	 */
	public static final String[] WORKLOG_LOGTYPE = {"收集问题", "上户走访", "接待群众", "主题活动", "其他"};
	/**
	 * Index-matched with WORKLOG_LOGTYPE, e.g. "上户走访" at index 1 maps to "002".
	 */
	public static final String[] WORKLOG_LOGTYPE_VALUE = {"001", "002", "003", "004", "005"};
	
	/**
	 *广东通知 清除标识 
	 */
	public static final String CLEAR_GESTURE = "clear_gesture";
	/**
	 * 是否显示推送接口选择列表
	 */
	public static final boolean BAIDU_PUSH_OPEN = false;
	/**
	 * push 消息
	 */
	public static final String BPUSH_USER_ID = "bpushUserId";
	public static final String BPUSH_APP_ID = "bpushId";
	public static final String BPUSH_CHANNEL_ID = "bpushChannelId";
	public static final String BPUSH_REQUEST_ID = "bpushRequestId";
	/**
	 * Mutable shared status that starts as an empty string; this class never sets it.
	 */
	public static String NET_LINK_STATUS = "";
	
	/**
	 * Null until some code assigns a Context; check for null before using it.
	 */
	public static Context NET_LINK_CONTEXT = null;

	/**
	 * 从消息进入时的跳转参数及消息内容
	 */
	public static boolean FROM_MESSAGE = false;
	/**
	 * Shared message-entry state that starts empty or false; whatever is written here stays until
	 * it is overwritten or the process ends.
	 */
	public static String REDIRECT_PARAMS = "";
	public static String MSG_TITLE = "";
	public static String MSG_CONTENT = "";
	
	/**
	 * Standard Android resource XML namespace URI, the namespace argument that attribute lookups
	 * on android: attributes take.
	 */
	public static final String ANDROID_SCHEMAS = "http://schemas.android.com/apk/res/android";
	/**
	 * 通知默认效果
	 */
	public static int NOTIFICATION_DEFAULTS = 0;
	
	/** 是否需要身份证识别功能 **/
	public static final boolean ID_CARD_SCAN = false;
	
	/**
	 * The possible ID-card scan types; ID_CARD_SCAN_TYPE below is fixed to the camera type, and
	 * the feature flag ID_CARD_SCAN is false.
	 */
	public static final String ID_CARD_CAMERA = "ID_CARD_CAMERA";
	public static final String ID_CARD_READER = "ID_CARD_READER";
	public static final String ID_CARD_READER_FFCS = "ID_CARD_READER_FFCS";

	/** 身份证扫描类型 **/
	public static final String ID_CARD_SCAN_TYPE = ID_CARD_CAMERA;
	
	/** 政务网格地图v3.0相关参数 **/
	public static final String LOG_ID = "logId";
	public static final String UAM_LOG_ID = "uamLogId";
	public static final String BUILDINGID = "buildingId";	//楼房ID
	/**
	 * Table and column names given as literal strings, so they must match the server-side names
	 * exactly.
	 */
	public static final String REF_TABLE_ID = "T_DC_AREA_BUILDING_INFO";
	public static final String REF_COL_ID = "USE_NATURE";
	
	/** 性别**/
	public static final String GENDER = "gender";
	/** 头像**/
	public static final String PHOTO = "photo";
	/** 身份证信息**/
	public static final String IDCARD = "idcard";
	/** 短信验证码发送时间key**/
	public static final String SMS_TIME = "sms_time";
	/**
	 * Key paired with SMS_TIME, which holds when the code was sent.
	 */
	public static final String SMS_CODE = "sms_code";

	/**
	 * Menu item kind values, compared as strings.
	 */
	public static final String ITEM_TYPE_NAVI_MENU = "navi_menu";
	public static final String ITEM_TYPE_NATIVE_APP = "native_app";
	public static final String ITEM_TYPE_EXTERNAL_APP = "external_app";
	public static final String ITEM_TYPE_WAP = "wap";
}
