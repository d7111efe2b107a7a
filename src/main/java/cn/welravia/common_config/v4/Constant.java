/*
 * Supplies fixed identifiers and switches shared across an Android app: string constants that name
 * stored or passed values, request and status codes, GPS timings in milliseconds, feature flags,
 * and an enum whose member chosen in IS_APP marks the build target. There are no methods. The only
 * run-time work is static initialization, which builds videoDir from the external storage root
 * when the class first loads. The final literal String, int and boolean fields are compile-time
 * constants copied into the classes that use them, so changing one means rebuilding those classes.
 * The non-final fields act as process-wide state.
 */
package cn.welravia.common_config.v4;

import android.os.Environment;

public class Constant {

	public static final String SMS_CODE = "sms_code";
	public static final String SMS_TIME = "sms_time";
	// 视频录制请求码
	public static final int CODE_VIDEO_RECORD = 10086;
	//视频文件目录
	public static final String videoDir = Environment.getExternalStorageDirectory()
					+ "/videoRecord";
		/**
		 * Speech service application id; as a final literal it is copied into every class that
		 * reads it, so changing it requires rebuilding them.
		 */
		public static final String  VOICE_APPID="YOUR_VOICE_APPID";//科大讯飞APPID
         /**
          * Both endpoint-detection settings are strings, not ints; code that needs a number must
          * parse them, e.g. "4000" to 4000.
          */
         public static final String  VAD_BOS="4000";         //前端点检测
         public static final String VAD_EOS="2000";           //后端点检测
	public static final String LOG_ID = "logId";
	public static final String FILE_PATH = "filePath";
	public static final String HIDETITLE = "hideTitle";
	// 跳转用
	public static final String LOGIN_TYPE = "loginType";
	public static final String NORMAL_OPTION = "normalOption";
	// 推送
	public static final String BPUSH_APP_ID = "bpushId";
	public static final String BPUSH_CHANNEL_ID = "bpushChannelId";
	public static final String BPUSH_USER_ID = "bpushUserId";
	public static final String BPUSH_REQUEST_ID = "bpushRequestId";

	public static final String PACKAGE_NAME = "packageName";

	/** 登录类型 管理端 */
	public static final String LOGIN_TYPE_ADMIN = "0";
	/** 登录类型 用户端 */
	public static final String LOGIN_TYPE_USER = "1";

	/** 用户ID */
	public static final String USER_ID = "userId";
	/** 用户所属机构ID */
	public static final String USER_ORG_ID = "userOrgID";
	/** 用户所属机构CODE */
	public static final String USER_ORG_CODE = "userOrgCode";
	/** 用户所属机构名称 */
	public static final String USER_ORG_NAME = "userOrgName";

	/** 用户名 */
	public static final String USER_NAME = "userName";

	/** 用户性别 */
	public static final String USER_GENDER = "bpushId";

	// 用户是否同意条款
	public static final String IS_ALLOW_TERMS = "is_allow_terms";

	public static final String USER_ISLEADER = "isLeader";

	public static final String USER_DUTY = "duty";

	/** 身份证 */
	public static final String IDCARD = "idcard";
	/** 移动电话 */
	public static final String MOBILE_PHONE = "mobilePhone";
	/** GPS配置 */
	public static final String GPS_SERVER_ISOPEN = "server_isopen";
	public static final String GPS_SERVER_URL = "serverUrl";
	/** 版本信息 */
	public static final String VERSION_CODE = "version_code";
	public static final String VERSION_NAME = "version_name";
	public static final String VERSION_TYPE = "version_type";
	/** 用户密码 */
	public static final String PASS_WORD = "passWord";
	/** 用户密码md5 */
	public static final String PASS_WORD_MD5 = "passWordMD5";
	/** 浏览器地址 */
	public static final String KEY_BROWSER_URL ="key_browser_url";
	/** 验证码 */
	public static final String VERICATION_CODE = "vecation_code";
	/** 是否保存密码 */
	public static final String SAVE_PASS_WORD = "savePassWord";
	/** 是否是第一次登陆 */
	public static final String FIRST_IN = "first_in";
	/** 用户图片保存地址 */
	public static final String LOGIN_PHOTO = "login_photo";
	/** 用户头像 */
	public static final String USER_PHOTO = "photo";
	/** 名称 */
	public static final String PARTY_NAME = "partyName";
	/** 职位名称 */
	public static final String POSITION_NAME = "positionName";
	/** 语音识别参数 */
	public static final String ASR_PTT = "1";
	/** 加载页 url */
	public static final String SP_LOADING_URL = "loadingUrl";
	/** 二维码 url */
	public static final String APP_QRCODE = "qrCode";
	/** app 下载 url */
	public static final String APP_DOWNLOAD = "downloadUrl";
	/** app Icon url */
	public static final String APP_ICON = "appIcon";
	/** IMSI */
	public static final String IMSI = "imsi";
	/** tokenKey */
	public static final String TOKEN_KEY = "tokenKey";

	public static final String FINGERPRINT_USERNAME = "fingerprint_username";
	public static final String FINGERPRINT_PASSWORD = "fingerprint_password";

	/** 是否不是第一次进入 */
	public static final String NOT_FIRST_ENTRY = "not_first_entry";
	public static final String IS_FINGERPRINT = "is_fingerprint";
	/** JJ 用户名 */
	public static final String JJ_USERNAME = "jj_username";
	/** JJ 密码 */
	public static final String JJ_PASSWORD = "jj_password";

	public static final String NC_USER = "nc_user";
	public static final String NC_TOKEN = "nc_token";
	public static final String NC_USER_INFO = "nc_user_info";
	public static final String PATTERN_PASS_WORD = "PatternPassword";
	public static final String PATTERN_PASS_WORD_COUNT = "PatternPasswordCount";
	public static final String SHARE_FILE = "shareFile";
	public static final String FILE_LOCAL_PATH = "fileLocalPath";
	public static final String FILE_AUTO_OPEN = "autoOpen";
	public static final String FILE_NAME = "fileName";
	/**
	 * These four item-type tags, through navi_menu, are all distinct strings, so a type value can
	 * equal at most one of them; an equals test is exact and case-sensitive.
	 */
	public static final String ITEM_TYPE_WAP = "wap";
	public static final String ITEM_TYPE_EXTERNAL_APP = "external_app";
	public static final String ITEM_TYPE_NATIVE_APP = "native_app";
	public static final String ITEM_TYPE_NAVI_MENU = "navi_menu";
	/**
	 * Not final: any class may set it, and it starts again at false each time the process starts
	 * and the class loads.
	 */
	public static boolean isLogin = false;
	/**
	 * Like isLogin, this and testPassword are mutable statics whose literals are only their
	 * starting values on class load.
	 */
	public static String testAccount = "10000000000";
	public static String testPassword = "YOUR_TEST_PASSWORD";
	// 是否开启指纹功能
	public static final boolean IS_OPEN_ZHIWEN = false;
	// 是否打开推送
	public static final boolean OPEN_PUSH = false;

	/** GPS采集频率 5秒 */
	public static final Integer GPS_TRACK_COLLECT_RATE = 5000;
	/** 上传GPS频率 20秒 */
	public static final Integer GPS_TRACK_UPDATE_RATE = 20000;
	
	/** GPS采集频率 1分钟 */
	public static final Integer COM_GPS_TRACK_COLLECT_RATE = 60000;
	/** 上传GPS频率 5分钟 */
	public static final Integer COM_GPS_TRACK_UPDATE_RATE = 300000;
	/**
	 * Aliases GPS_TRACK_COLLECT_RATE, so it holds the same boxed Integer, 5000, and follows any
	 * edit to that value. Being Integer rather than int, these rate fields are not compile-time
	 * constants and are read from this class at run time.
	 */
	public static final Integer POPTIP_SHOW_TIME = GPS_TRACK_COLLECT_RATE;

	/**
	 * Three distinct result codes, 0 to 2; a switch over them falls to its default branch for any
	 * other int.
	 */
	public static final int STATUS_SUCCESS = 0; // 请求成功
	public static final int STAUTS_ERROR = 1; // 请求服务器错误
	public static final int STAUTS_TIME_OUT = 2; // 请求服务器超时
	
	/**
	 * Lists the build targets; IS_APP below picks PARTY. Each member's ordinal() follows
	 * declaration order, so inserting one mid-list shifts the ordinals of all later members.
	 */
	public static enum APP {
		MaWei, YanPingGL, YanPingGZ, YanPingCG, LuoFangGL, YANSHI, PARTY, JinJiang, NanChang, SONGXI, CunCunXiang, WanNing_GZ, WanNing_LD, WanNing_LingDao, YanDu_LingDao, CunCunXiangYS, ZHXC, LvDao, SANMING_YJ, FZ_VETERAN, ZHNJ, YanPingLD,YanPingCGLD
	};

	/** <br/>
	 * IS_APP:当前APP标识 <br/>
	 */
	public static final APP IS_APP = APP.PARTY;

}
