/*
 * Holds app-wide settings and fixed string identifiers shared across the app: two Boolean flags,
 * the selected app variant, and many string constants used as keys and type tags. Every string
 * here is a final literal, so it is a compile-time constant and comparisons must match its exact
 * value. GPS_IS_OPEN and IS_LOCATE are the only fields that are not final, so they are
 * process-wide mutable state that any class can overwrite. Both start as false. The three int
 * codes near the end tell a successful network call apart from a failed one and from one that
 * timed out.
 */
package cn.welravia.common_config.v6_plus;

/**
 * 常量设置
 */
public class Constant {
    /**是否领导版布局*/
    public static final Boolean IS_LEADER_LAYOUT = false;
    /**登入成功或者注册成功 是否需要设置手势密码*/
    public static final Boolean IS_NEED_CLEAR_GESTURE = IS_LEADER_LAYOUT;

    /**当前应用版本*/
    public static final APP IS_APP = APP.GS;
    /**
     * The app variants. IS_APP above is fixed to GS, so of these four constants only GS compares
     * equal to it when the app runs.
     */
    public enum APP{
        LianFang, GS, NanChang, NanPing;
        /**
         * In an enum this no-arg constructor is implicitly private and does nothing. The constants
         * carry no data beyond their name and their ordinal, from LianFang at 0 to NanPing at 3.
         */
        APP() {}
    }

    /**
     * Names for version fields, not version values. Each name maps to the snake_case string that
     * is looked up.
     */
    public static final String VERSION_CODE = "version_code";
    public static final String VERSION_TYPE = "version_type";
    public static final String VERSION_NAME = "version_name";

    /**
     * User profile field names. Most values match the constant names, but APP_QRCODE is "qrCode"
     * and APP_DOWNLOAD is "downloadUrl".
     */
    public final static String USER_NAME = "userName";
    public final static String USER_ID = "userId";
    public final static String USER_ISLEADER = "isLeader";
    public static final String USER_ORG_NAME = "userOrgName";
    public static final String USER_ORG_CODE = "userOrgCode";
    public static final String USER_ORG_ID = "userOrgId";
    public final static String MOBILE_PHONE = "mobilePhone";
    public final static String POSITION_NAME = "positionName";
    public final static String PARTY_NAME = "partyName";
    public final static String APP_QRCODE = "qrCode";
    public final static String APP_DOWNLOAD = "downloadUrl";

    /**
     * Identity and credential field names. The current password, the old password and the MD5 form
     * of the password each use a separate key, so none of them overwrites another.
     */
    public static final String IMSI = "imsi";
    public static final String PASS_WORD = "passWord";
    public static final String PASS_WORD_OLD = "passWordOld";
    public static final String PASS_WORD_MD5 = "passWordMD5";
    public static final String IDCARD = "idcard";
    public static final String PHOTO = "photo";
    /**
     * The stored value is "vecation_code", not a spelling of the constant name. Anything matching
     * this key must use that exact string.
     */
    public static final String VERICATION_CODE = "vecation_code";
    public static final String GENDER = "gender";

    // 百度推送相关
    public static final String BPUSH_APP_ID = "bpushId";
    public static final String BPUSH_USER_ID = "bpushUserId";
    public static final String BPUSH_CHANNEL_ID = "bpushChannelId";
    public static final String BPUSH_REQUEST_ID = "bpushRequestId";

    // 登录界面三个选项
    public static final String SAVE_PASS_WORD = "savePassWord";
    public static final String NORMAL_OPTION = "normalOption";
    public static final String PATTERN_PASS_WORD = "PatternPassword";
    public static final String PATTERN_PASS_WORD_COUNT = "PatternPasswordCount";

    // 政务网和外网标志位
    public static final String NET_WORK_TYPE = "NORMAL";
    /**
     * NET_WORK_TYPE above has the same value "NORMAL" as this constant, so equals() between them
     * is true. The three NET_WORK_* values are all distinct.
     */
    public static final String NET_WORK_NORMAL = "NORMAL";
    public static final String NET_WORK_VPN = "VPN";
    public static final String NET_WORK_APN = "APN";

    // 媒体类型，媒体本地保存路径
    public static final String FILE_NAME = "fileName";
    public static final String FILE_PATH = "filePath";
    public static final String FILE_LOCAL_PATH = "fileLocalPath";
    public static final String FILE_AUTO_OPEN = "autoOpen"; // 是否自动打开的标志位

    /**item类型***/
    public static final String ITEM_TYPE_NAVI_MENU = "navi_menu";
    /**
     * The four item type tags are distinct lowercase strings, so a tag matches at most one of
     * them.
     */
    public static final String ITEM_TYPE_EXTERNAL_APP = "external_app";
    public static final String ITEM_TYPE_WAP = "wap";
    public static final String ITEM_TYPE_NATIVE_APP = "native_app";

    // 当前区域信息 区域Id 区域Code 区域名称
    public final static String CURRENT_AREA_ID = "areaId";
    /**
     * Area id, code and name are stored under separate keys.
     */
    public final static String CURRENT_AREA_CODE = "areaCode";
    public final static String CURRENT_AREA_NAME = "areaName";

    // 是否第一次登陆
    public final static String FIRST_IN = "first_in";
    // 标识应用是否使用过进出
    public final static String FIRST_ZZJB = "first_zzjb";

    public final static String  IS_SHLF_JUDGE = "isShlfJudge" ;  // 判断是否是社会联防中的标志位

    // 判断是否登录为领导
    public final static String GANSU_LEADER = "gansuLeader";
    // 是否为班长或管理员
    public final static String GANSU_ADMIN = "gansuAdmin";
    // 是否为甘肃平台审核和建议
    public final static String IS_FUNCTION = "isFunction";


    public final static String KEY_BROWSER_URL = "key_browser_url";

    // 是否为用户必读用户阅读标志
    public final static String isProRead = "isProRead";
    /**
     * Unlike most constants here, these two use lowercase names, but each value is the same as its
     * name.
     */
    public static final String protocol = "protocol" ;  // 协议名称
    public static final String protocolId = "protocolId" ;  //协议ID
    // 响应单领导标识
    public static final String IS_TWO_LEADER = "isTwoLeader";
    // 是否是APP的二级领导
    public static final String IS_APP_LEADER = "isAppLeader";

    // 无线城市
    public static final String TOKEN_KEY = "tokenKey";
    /**
     * RS_ORG_CODE is "rsOrgCode", which is different from USER_ORG_CODE ("userOrgCode").
     */
    public static final String RS_ORG_CODE = "rsOrgCode";

    // 可配置的参数,  key_gps_times次数，key_gps_type是否实时采集，key_collect_cycle实时采集的间隔时间
    public static final String KEY_GPS_TMIES = "key_gps_times";
    /**
     * Per the comment above, these keys hold the configurable count, real-time mode and collection
     * interval for GPS, plus an area setting. Only the key names are defined here, not their
     * values.
     */
    public static final String KEY_GPS_TYPE = "key_gps_type";
    public static final String KEY_COLLECT_CYCLE = "key_collect_cycle";
    public static final String KEY_AREA = "key_area";
    //基站的采集类型
    public static final String TYPE_BASE_STATION_REALTIME= "base_station";
    //常规的gps轨迹 ,为配置类型
    public static final String TYPE_GPS_TRACE_REQUIRE = "gps_trace_require";
    //除了常规GPS轨迹额外的实时GPS轨迹
     public static final String TYPE_GPS_TRACE_REALTIME = "gps_trace_realtime";
    //GPS开关是否已开启
    public static boolean GPS_IS_OPEN = false;

    /**
     * This is a plain static field with no synchronization, so it holds one value for the whole
     * process.
     */
    public static boolean IS_LOCATE = false;  //已经开始定位后就为true

    /**
     * The status codes 0, 1 and 2 are distinct. Code that tests for success should compare against
     * STATUS_SUCCESS (0).
     */
    public static final int STATUS_SUCCESS = 0;   //  网络访问有效
    public static final int STAUTS_ERROR = 1;    // 网络访问失败
    public static final int STAUTS_TIME_OUT = 2; // 网络访问超时
}
