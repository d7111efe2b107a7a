/*
 * Gathers the configuration for an Android app build: compile-time feature switches, string keys
 * for user, login, GPS and file values, code strings for event, visit and population types, paired
 * label and value arrays, and GPS timings in milliseconds. Static initialization runs once, on
 * first use of the class. It resolves three directory paths under the external storage root,
 * creates one shared HttpRequest and fills the arrays. Non-final statics such as LOGIN_STATUS,
 * REDIRECT_PARAMS and NET_LINK_CONTEXT hold process-wide state that any class can read or
 * overwrite.
 */
package cn.welravia.common_config.v6;

import android.content.Context;
import android.os.Environment;

import cn.welravia.common.utils.HttpRequest;

public class Constant {
	// 是否使用测试环境H5菜单
	public static final boolean IS_TEST_MENU_H5 = true;
	
	/**
	 * These final boolean literals, from IS_TEST_MENU_H5 to BAIDU_PUSH_OPEN, are compile-time
	 * constants. Their values are copied into each class that tests them, so flipping one takes
	 * effect only after those classes are rebuilt.
	 */
	public static final boolean IS_HC_APP = false;
	
	public static final boolean IS_LEADER_APP = false;

	public static final boolean IS_YANSHI = false;

	public static final boolean IS_ZZ_HB = false;

	public static final boolean NEW_EVENT = true;

	// 登录是否需要短信验证
	public static final boolean LOGIN_NEED_MSG = false;
	
	// 是否打开推送
	public static final boolean BAIDU_PUSH_OPEN = false;

	public static final String TOKEN_KEY = "tokenKey";
	// 指纹
	public static final String SIGNIN_USER_NAME = "signinUsername";
	public static final String SINGIN_PASS_WORD = "signinPassword";
	/** 是否保存密码 */
	public static final String SAVE_PASS_WORD = "savePassWord";
	public static final String PASS_WORD = "passWord";
	/** 旧密码 */
	public static final String PASS_WORD_OLD = "passWordOld";
	/** 是否是第一次登陆 */
	public static final String FIRST_IN = "first_in";
	public static final String HOUSE_INFO_FIRST_IN = "house_info_first_in";
	public static final String HOUSE_USER_FIRST_IN = "house_user_first_in";
	/** 验证码 */
	public static final String VERICATION_CODE = "vecation_code";
	public static final String SMS_CODE = "sms_code";
	public static final String SMS_TIME = "sms_time";

	// 网络状态
	public static final String NET_WORK_TYPE = "NORMAL";
	/**
	 * NET_WORK_TYPE above holds "NORMAL", the same string as NET_WORK_NORMAL, so comparing it by
	 * equals against these four mode strings matches only the normal one.
	 */
	public static final String NET_WORK_VPN = "VPN";
	public static final String NET_WORK_SANG_VPN = "SANG_VPN";
	public static final String NET_WORK_APN = "APN";
	public static final String NET_WORK_NORMAL = "NORMAL";
	/**
	 * Mutable link status, empty until some class assigns it; an equals test against any mode
	 * string fails while it is still empty.
	 */
	public static String NET_LINK_STATUS = "";
	/**
	 * Null until assigned, so each reader must handle null before using it.
	 */
	public static Context NET_LINK_CONTEXT = null;
	// 通知消息方式
	public static int NOTIFICATION_DEFAULTS = 0;

	// 电子监护 常量
	/** 电子监护状态：未处理 */
	public static final String MDJF_STATE_1 = "1";
	/** 电子监护状态：已处理 */
	public static final String MDJF_STATE_2 = "2";
	/** 电子监护状态：已驳回 */
	public static final String MDJF_STATE_3 = "3";
	/** 电子监护任务流程：000 */
	public static final String MDJF_FLOW_STATE_0 = "000";
	/** 电子监护任务流程：001申请走访(010半夜报警) */
	public static final String MDJF_FLOW_STATE_1 = "001";
	/** 电子监护任务流程：002提前走访 */
	public static final String MDJF_FLOW_STATE_2 = "002";
	/** 电子监护任务流程：004 */
	public static final String MDJF_FLOW_STATE_4 = "004";
	/** 电子监护状态：完成定位 */
	public static final String EVENT_XFHZ = "42";
	/** 电子监护状态：安全监护巡防签到事件编码 */
	public static final String EVENT_AQYH = "43";
	/** 电子监护状态：网络举报（安全监护上报） */
	public static final String EVENT_PTMDJFTJ = "41";
	/** 电子监护状态：安全监护统计（中转安全监护上报） */
	public static final String EVENT_ZZMDJFTJ = "45";

	/** 马上走访事件编码 */
	public static final String EVENT_MDJF = "21";
	/** 巡防核查事件编码 */
	public static final String EVENT_FXPGSJ = "44";
	/** 安全监护统计事件编码 */
	public static final String EVENT_MDJFTJ = "45";
	/** 线索核查-吸毒轨迹 */
	public static final String EVENT_PTTYSJ = "50";

	/** 线索核查-吸毒轨迹 */
	public static final String EVENT_TYSJ = "50";

	/** 电子监护走访任务类型：矫正走访 */
	public static final String VISITEDTYPE_CORRECT = "003";
	/** 电子监护走访任务类型：安置帮教 */
	public static final String VISITEDTYPE_RELEASE = "002";
	/** 电子监护走访任务类型：禁毒服务 */
	public static final String VISITEDTYPE_DRUG = "001";

	/** 浏览器标题、地址 **/
	public static final String KEY_BROWSER_TITLE = "key_browser_title";
	/**
	 * Same string as KEY_BROWSER_URL in the v4 Constant class, so a value stored under either
	 * field is found under the other.
	 */
	public static final String KEY_BROWSER_URL = "key_browser_url";
	/** APP标识 **/
	public static enum APP {
		/**
		 * Build targets for this configuration; IS_APP below selects GANSU_GW. As an enum value,
		 * IS_APP is not a compile-time constant and is read at run time, unlike the boolean
		 * switches.
		 */
		GANSU_GW, GANSU_ZW, DEFAULT, NanChang, JINJIANG, NANPING, YANCHENG, JIANGXI, SANMING,NanChang_Pad,GS_Safely
	};

	/**
	 * Built once when the class loads, by appending "/videoRecord" to the external storage root's
	 * path; the value stays fixed afterwards.
	 */
	public static final String videoDir = Environment.getExternalStorageDirectory() + "/videoRecord";
	
	/**
	 * Empty array: a loop over it does nothing, and any index access throws
	 * ArrayIndexOutOfBoundsException. Being final fixes the reference, not the contents.
	 */
	public static final String[] DEFAULT_SHORTCUT_MENU = {};
	/** <br/>
	 * IS_APP:当前APP特指 <br/>
	 */
	public static final APP IS_APP = APP.GANSU_GW;

	
	// -----------------------------------------------SQXXH通用数据配置
	public static final String ANDROID_SCHEMAS = "http://schemas.android.com/apk/res/android";

	/** 用户ID */
	public static final String USER_ID = "userId";
	/** 姓名 */
	public static final String USER_NAME = "userName";
	/** 用户所属机构ID */
	public static final String USER_ORG_ID = "userOrgId";
	/** 用户所属机构CODE */
	public static final String USER_ORG_CODE = "userOrgCode";
	/** 用户所属机构名称 */
	public static final String USER_ORG_NAME = "userOrgName";
	/** 所属机构 */
	public static final String ORG_NAME = "orgName";
	/** 所属机构 */
	public static final String ORG_CODE = "orgcode";
	/** 所属机构 */
	public static final String ORG_ID = "orgId";
	/** 签发机构 */
	public static final String RS_ORG_NAME = "rsOrgName";
	/** 签发机构编码 */
	public static final String RS_ORG_CODE = "rsOrgCode";
	/** 签发机构id */
	public static final String RS_ORG_ID = "rsOrgId";
	
	/** 移动电话 */
	public static final String MOBILE_PHONE = "mobilePhone";
	/**身份证*/
	public static final String IDCARD = "idcard";
	public static final String KEY_AREA = "key_area";

	// -----------------------------------------------GPS配置
	public static final String KEY_GPS_TYPE = "key_gps_type";
	public static final String KEY_GPS_TMIES = "key_gps_times";
	public static final String KEY_COLLECT_CYCLE = "key_collect_cycle";
	// -----------------------------------------------GPS配置

	// -----------------------------------------------jpush配置
	public static final String LOG_ID = "logId";
	public static final String BPUSH_APP_ID = "bpushId";
	public static final String BPUSH_CHANNEL_ID = "bpushChannelId";
	public static final String BPUSH_USER_ID = "bpushUserId";
	public static final String BPUSH_REQUEST_ID = "bpushRequestId";
	// -----------------------------------------------jpush配置

	// -----------------------------------------------通用字段

	public static final String FILE_PATH = "filePath";

	public static final String FILE_LOCAL_PATH = "fileLocalPath";// 离线path

	public static final String FILE_AUTO_OPEN = "autoOpen";

	public static final String FILE_NAME = "fileName";

	public static final String ITEM_TYPE_WAP = "wap";
	public static final String ITEM_TYPE_EXTERNAL_APP = "external_app";
	public static final String ITEM_TYPE_NATIVE_APP = "native_app";
	public static final String ITEM_TYPE_NAVI_MENU = "navi_menu";

	// -----------------------------------------------通用字段

	/** 发送给服务器的GPS数据类型 */
	public static final String TYPE_GPS_TRACE_REALTIME = "gps_trace_realtime";// 实时上传轨迹点
	public static final String TYPE_BASE_STATION_REALTIME = "base_station";// 基站定位
	public static final String TYPE_GPS_TRACE_REQUIRE = "gps_trace_require";// 实时轨迹请求

	// -----------------------------------------------手势密码相关

	// boolean类型 是否需要滑动解锁
	public static final String PATTERN_PASS_WORD = "PatternPassword";

	public static final String PATTERN_PASS_WORD_COUNT = "PatternPasswordCount";
	// 清除手势密码
	public static final String CLEAR_GESTURE = "clear_gesture";

	// 设置是否默认跳转功能
	public static final String DEFAULT_SHORTCUT = "default_shortcut";

	/** 姓名 */
	public static final String PARTY_NAME = "partyName";
	/** 职位 ID */
	public static final String POSITION_ID = "positionId";
	/** 职位名称 */
	public static final String POSITION_NAME = "positionName";
	/** 性别 ID 名称 */
	public static final String GENDER = "gender";
	/** 照片 ID 名称 */
	public static final String PHOTO = "photo";

	// 刷新事件类型
	public static final String IS_NEW_EVENT = "isNewEvent";

	public static final int RESULT_SUCCESS = 0;
	/**
	 * Holds "0", the same string as CATEGORY_0 further down, so either constant matches the same
	 * leaf flag value.
	 */
	public static final String IS_LEAF_0 = "0";

	/**
	 * These three strings, "1" to "3", equal the first three entries of GWLZ_LEVEL_VALUE, which
	 * adds "4".
	 */
	public static final String LEVEL_ONE = "1";
	public static final String LEVEL_SECOND = "2";
	public static final String LEVEL_THIRD = "3";

	/**
	 * Five urgency labels: 一般, 重要 and 紧急 appear in both GWLZ_LEVEL and UPDOWN_LEVEL, 特急 only in
	 * GWLZ_LEVEL and 重急 only in UPDOWN_LEVEL.
	 */
	public static final String LEVEL_NORMAL = "一般";
	public static final String LEVEL_IMPORTANT = "重要";
	public static final String LEVEL_EMERGENCY = "紧急";
	public static final String LEVEL_IMP_URGENT = "重急";
	public static final String LEVEL_EXTRA_URGENT = "特急";
	
	// 提交地址参数
	public static final String BUILDINGID = "buildingId";
	
	// 摄像头调用
	public static final String HORIZONTAL_SCREEN = "horizontalScreen";

	// 动作码
	// 上报事件
	public static final int ACTION_REPORT_EVENT = 10;
	// 音视频采集
	public static final int ACTION_AUDIO_VIDEO = 20;

	// -----------------------------------------------各项目对应的包名
	public static final String PACKAGE_NAME_OF_NEW_PT = "cn.welravia.wisdom.sqxxh.newpt";
	/**
	 * All twelve names start with cn.welravia. Ten share cn.welravia.wisdom.sqxxh, but the grid
	 * and zhcg ones do not, so a prefix test on that longer path would miss those two.
	 */
	public static final String PACKAGE_NAME_OF_GS = "cn.welravia.wisdom.sqxxh.gs";
	public static final String PACKAGE_NAME_OF_FJSQ = "cn.welravia.wisdom.sqxxh.fjsq";
	public static final String PACKAGE_NAME_OF_GRID_GS = "cn.welravia.community.grid.gs";
	public static final String PACKAGE_NAME_OF_CG = "cn.welravia.wisdom.zhcg.gs";
	public static final String PACKAGE_NAME_OF_CJ = "cn.welravia.wisdom.sqxxh.cj";
	public static final String PACKAGE_NAME_OF_HC = "cn.welravia.wisdom.sqxxh.hc";
	public static final String PACKAGE_NAME_OF_JX = "cn.welravia.wisdom.sqxxh.jx";
	public static final String PACKAGE_NAME_OF_HGT = "cn.welravia.wisdom.sqxxh.hgt";
	public static final String PACKAGE_NAME_OF_LC = "cn.welravia.wisdom.sqxxh.lc";
	public static final String PACKAGE_NAME_OF_JJ = "cn.welravia.wisdom.sqxxh.jj";
	public static final String PACKAGE_NAME_OF_LX = "cn.welravia.wisdom.sqxxh.lx";
	

	// -----------------------------------------------安全监管分类查询
	/** 分类查询 */
	public static final String REF_TABLE_ID = "T_DC_AREA_BUILDING_INFO";

	/** 分类查询 行业类别 */
	public static final String REF_COL_ID = "USE_NATURE";
	/** 组织域名称 */
	public static final String ORG_DAMAIN_NAME = "组织域";
	/** 网格域名称 */
	public static final String GRID_DAMAIN_NAME = "网格域";
	/** 信息域选取 */
	public static final String INFO_DOMAIN_SELECT = "信息域选取";
	/** 是否开启身份证扫描 */
	public static final boolean ID_CARD_SCAN = false;
	/** 身份证扫描方式 摄像头 */
	public static final String ID_CARD_SCAN_TYPE = "ID_CARD_CAMERA";
	/*** 扫描方式 pad摄像头 */
	public static final String ID_CARD_CAMERA = "ID_CARD_CAMERA";
	/*** 扫描方式 pad身份证阅读器 */
	public static final String ID_CARD_READER = "ID_CARD_READER";
	/*** 扫描方式 pad身份证阅读器 FFCS */
	public static final String  ID_CARD_READER_FFCS ="ID_CARD_READER_FFCS";
	
	/** 文件名称 */
	public static final String fileName = "temp.png";
	/**
	 * Resolved at class load like videoDir: filePath ends in /temp and audioDir in /voiceRecord,
	 * both under the external storage root.
	 */
	public static final String filePath = Environment.getExternalStorageDirectory() + "/temp";
	public static final String audioDir = Environment.getExternalStorageDirectory() + "/voiceRecord";
	/** 登录状态 */
	public static boolean LOGIN_STATUS = false;
	/** 是否来自消息 */
	public static boolean FROM_MESSAGE = false;
	/** 跳转参数 */
	public static String REDIRECT_PARAMS = "";
	/**
	 * Message title and content start empty on each process start and stay empty until some class
	 * assigns them.
	 */
	public static String MSG_TITLE = "";
	public static String MSG_CONTENT = "";

	/**
	 * Both flags start false when the class loads, and every reader in the process shares them.
	 */
	public static boolean GPS_IS_OPEN = false;
	
	public static boolean IS_LOCATE = false;
	
	/** 工务日志分类 ：名称,值 **/
	public static final String[] GWLZ_TYPE = new String[] { "信息发布", "民情日志", "例行报告", "个案分析", "警情日志", "表格审批" };
	/**
	 * Index-aligned with GWLZ_TYPE: position i of one names position i of the other, e.g. index 5
	 * pairs 表格审批 with "13". Both have six entries; reordering or resizing one without the other
	 * mismatches every later pair.
	 */
	public static final String[] GWLZ_TYPE_VALUE = new String[] { "1", "2", "3", "4", "5", "13" };

	/** 工务日志状态分类 ：值,名称 **/
	public static final String[] GWLZ_LEVEL = new String[] { "一般", "重要", "紧急", "特急" };
	/**
	 * Aligned with GWLZ_LEVEL by index: 一般 is "1" and 特急 is "4".
	 */
	public static final String[] GWLZ_LEVEL_VALUE = new String[] { "1", "2", "3", "4" };

	/** 工务日志状态分类 ：值,名称 **/
	public static final String[] GWLZ_STATUS = new String[] { "待办", "已办" };
	/**
	 * Aligned with GWLZ_STATUS: 待办 maps to "101", 已办 to "102".
	 */
	public static final String[] GWLZ_STATUS_VALUE = new String[] { "101", "102" };

	/** 工务日志状态分类 ：值,名称 **/
	public static final String[] GWLZ_STATE = new String[] { "已发送", "待批阅", "草稿", "完毕" };
	/**
	 * Aligned with GWLZ_STATE. The codes skip "003", so 草稿 at index 2 maps to "004" and 完毕 to
	 * "005".
	 */
	public static final String[] GWLZ_STATE_VALUE = new String[] { "001", "002", "004", "005" };

	/** 上传下达分类 ：值,名称 **/
	public static final String[] UPDOWN_TYPE = new String[] { "工作任务", "工作通知" };
	/**
	 * Aligned with UPDOWN_TYPE: 工作任务 is "01", 工作通知 is "02".
	 */
	public static final String[] UPDOWN_TYPE_VALUE = new String[] { "01", "02" };
	/** 上传下达分类 ：值,名称 **/
	public static final String[] UPDOWN_LEVEL = new String[] { "紧急", "一般", "重急", "重要" };
	/**
	 * Aligned with UPDOWN_LEVEL, whose order differs from GWLZ_LEVEL. Here 紧急 is "1" and 一般 is
	 * "2", while GWLZ_LEVEL gives 一般 "1" and 紧急 "3", so the same level code means different labels
	 * in the two lists.
	 */
	public static final String[] UPDOWN_LEVEL_VALUE = new String[] { "1", "2", "3", "4" };
	/** 上传下达分类 ：值,名称 **/
	public static final String[] UPDOWN_STATUS = new String[] { "待办", "已完成" };
	/**
	 * Aligned with UPDOWN_STATUS. It uses the same "101" and "102" codes as the GWLZ status pair,
	 * but "102" is labelled 已完成 here rather than 已办.
	 */
	public static final String[] UPDOWN_STATUS_VALUE = new String[] { "101", "102" };
	/** 走访日志分类 ：值,名称 **/
	public static final String[] WORKLOG_LOGTYPE = new String[] { "收集问题", "上户走访", "接待群众", "主题活动", "其他" };
	/**
	 * Aligned with WORKLOG_LOGTYPE; five entries each, from 收集问题 "001" to 其他 "005".
	 */
	public static final String[] WORKLOG_LOGTYPE_VALUE = new String[] { "001", "002", "003", "004", "005" };

	/** 走访任务类型 */
	public static final String VISITEDTYPE_CULT = "004";
	/**
	 * Together with the three visit types 001 to 003 declared earlier, these codes are all
	 * distinct strings; 008 is not defined, and 099 is the catch-all.
	 */
	public static final String VISITEDTYPE_PETITION = "005";
	public static final String VISITEDTYPE_SMILLNESS = "007";
	public static final String VISITEDTYPE_AIDS = "009";
	public static final String VISITEDTYPE_DANGERWORKER = "006";
	public static final String VISITEDTYPE_YOUTH = "010";
	public static final String VISITEDTYPE_OTHER = "099";

	/** 是否为叶子节点 */
	public static final String CATEGORY_0 = "0";
	public static final String CATEGORY_1 = "1";

	/**
	 * One HttpRequest is created when the class loads and shared by every caller of
	 * Constant.request. The field is not final, so any class can replace it for all others.
	 */
	public static HttpRequest request = new HttpRequest();
	
	
	/**
	 * Population object types as two-digit, zero-padded strings from "01" to "14"; comparing as
	 * strings means "1" does not match "01".
	 */
	public static final String POPU_OBJTYPE_XSJJRY = "01";
	public static final String POPU_OBJTYPE_SQJZRY = "02";
	public static final String POPU_OBJTYPE_XSQSN = "03";
	public static final String POPU_OBJTYPE_ZZJSBRY = "04";
	public static final String POPU_OBJTYPE_XDRY = "05";
	public static final String POPU_OBJTYPE_XFRY = "06";
	public static final String POPU_OBJTYPE_XYJZRY = "07";
	public static final String POPU_OBJTYPE_WXPCYRY = "08";
	public static final String POPU_OBJTYPE_JJYLRY = "09";
	public static final String POPU_OBJTYPE_XJRY = "10";
	public static final String POPU_OBJTYPE_MTCG = "11";
	public static final String POPU_OBJTYPE_QTZDRY = "12";
	public static final String POPU_OBJTYPE_AZB = "13";
	public static final String POPU_OBJTYPE_ZDQSN = "14";
	
	// 通用采集频率
	/** GPS上传频率 1分钟 */
	public static final Integer GPS_TRACK_COLLECT_RATE = 60000;
	/** 本地数据库采集频率 1分钟 */
	public static final Integer TRACK_COLLECT_RATE = 60000;
	/** 网格化采集频率 10秒 */
	public static final Integer NC_TRACK_COLLECT_RATE = 10000;
	/** 网格化上传频率 5分钟*/
	public static final Integer UPLOAD_TRACK_COLLECT_RATE = 300000;
	/** 公安通用上传频率 3分钟*/
	public static final Integer GS_UPLOAD_TRACK_COLLECT_RATE = 180000;
}
