/*
 * Gathers the program's shared keys and switches as static fields of one class: preference keys
 * for user, area, version, push and file data, status codes, network-type names, item-type values
 * and the app-variant selector. Almost every field is final. GPS_IS_OPEN and IS_LOCATE are plain
 * static booleans, so they act as process-wide state that any caller can read and overwrite, with
 * no synchronization here.
 */
package cn.welravia.common_config.v6_new;

/**
 * Only static members are declared, so the class is used without an instance. For the
 * SharedPreferences keys, the string value, not the field name, identifies the stored entry.
 * Editing a value such as "userId" therefore makes entries written under the old text unreachable,
 * while renaming a field leaves stored data alone.
 */
public class Constant {

    /**
     * SharedPreferences 相关
     **/
    // 当前用户的id
    public static final String USER_ID = "userId";
    // 当前用户
    public static final String USER_NAME = "userName";
    // 登录用户
    public static final String USER_NAME_LOGIN = "userNameLogin";
    // 当前用户所在的组织code
    public static final String USER_ORG_CODE = "userOrgCode";
    // 当前用户所在的组织名
    public static final String USER_ORG_NAME = "userOrgName";
    // 是不是网格长
    public static final String USER_ISLEADER = "isLeader";
    // 当前用户所在的组织id
    public static final String USER_ORG_ID = "userOrgId";
    // 当前选择区域名
    public static final String CURRENT_AREA_NAME = "areaName";
    // 当前选择区域id
    public static final String CURRENT_AREA_ID = "areaId";
    // 当前选择区域code
    public static final String CURRENT_AREA_CODE = "areaCode";
    // 登陆的密码
    public static final String PASS_WORD = "passWord";
    // 旧密码
    public static final String PASS_WORD_OLD = "passWordOld";
    // 保存密码
    public static final String SAVE_PASS_WORD = "savePassWord";
    // 身份证号码
    public static final String IDCARD = "idcard";
    // 手机号码
    public static final String MOBILE_PHONE = "mobilePhone";
    // 角色
    public static final String ROLE_NAME = "roleName";
    // 岗位名称，对应岗位责任书
    public static final String POSITION_NAME = "positionName";
    // 所属党派，对应的是所属党支部读写岗位责任书
    public static final String PARTY_NAME = "partyName";
    // 人口库编码
    public static final String RS_ORG_CODE = "rsOrgCode";
    // 验证码
    public static final String VERICATION_CODE = "vecation_code";
    // 头像
    public static final String PHOTO = "photo";
    // 用户是否同意协议
    public static final String isProRead = "isProRead";
    // 用户性别
    public static final String GENDER = "gender";

    // 常用选项
    public static final String NORMAL_OPTION = "normalOption";

    //是否为甘肃网管版
    public static final String GANSU_ADMIN = "gansuAdmin";

    //是否为甘肃网格版
    public static final String GANSU_LEADER = "gansuLeader";

    //是否开启上海临连协议
    public static final String IS_SHLF_JUDGE = "isShlfJudge";

    //最新版本key
    public static final String VERSION_TYPE = "version_type";
    //最新版本号
    public static final String VERSION_CODE = "version_code";
    //最新版本名称
    public static final String VERSION_NAME = "version_name";

    //是否初次登陆key
    public static final String FIRST_IN = "first_in";

    //是否初次进行整治绩效开关
    public static final String FIRST_ZZJB = "first_zzjb";

    //手机绑定imsi key
    public static final String IMSI = "imsi";
    //背景图片地址key
    public static final String KEY_BROWSER_URL = "key_browser_url";

    //类型
    public static final String TYPE_GPS_TRACE_REQUIRE = "gps_trace_require";
    /**
     * The TYPE_ strings are values to compare against, while the KEY_ strings below name entries.
     * Each text must stay distinct from the others used in the same store, since two fields with
     * equal text would address the same entry.
     */
    public static final String TYPE_GPS_TRACE_REALTIME = "gps_trace_realtime";
    public static final String TYPE_BASE_STATION_REALTIME = "base_station";
    public static final String KEY_GPS_TMIES = "key_gps_times";
    public static final String KEY_AREA = "key_area";
    public static final String KEY_COLLECT_CYCLE = "key_collect_cycle";
    public static final String KEY_GPS_TYPE = "key_gps_type";

    //APP版本
    public enum APP {
        /**
         * Lists the app variants, and IS_APP holds the one this build uses. Removing or renaming a
         * constant breaks every reference to it at compile time, while adding one leaves existing
         * checks unchanged.
         */
        LianFang, GS, NanChang, NanPing, NanChang_Pad,GS_Safely
    }

    /**
     * 判断当前APP类型
     */
    // 默认布局
    public static final Boolean IS_DEFAULT_MENU = false;

    // 网格长布局
    public static final Boolean IS_LEADER_LAYOUT = IS_DEFAULT_MENU;

    // 是否重置手势密码
    public static final Boolean IS_NEED_CLEAR_GESTURE = IS_LEADER_LAYOUT;

    /**
     * IS_LEADER_LAYOUT and IS_NEED_CLEAR_GESTURE above are assigned from IS_DEFAULT_MENU in a
     * chain, so all three are false, and flipping IS_DEFAULT_MENU flips the other two. The variant
     * is fixed here as GS, so choosing another means editing this line and rebuilding.
     */
    public static final APP IS_APP = APP.GS;

    //GPS是否开启。
    public static boolean GPS_IS_OPEN = false;
    //是否开启采集
    public static boolean IS_LOCATE = false;

    /**
     * feature相关
     **/
    // 协议id
    public static final String protocolId = "protocolId";
    // 协议
    public static final String protocol = "protocol";

    /**
     * 服务状态
     **/
    // 成功
    public static final int STATUS_SUCCESS = 0;
    // 异常
    public static final int STAUTS_ERROR = 1;
    // 超时
    public static final int STAUTS_TIME_OUT = 2;
    // 网络类型 VPN APN 普通
    public final static String NET_WORK_TYPE = "NORMAL";
    /**
     * NET_WORK_TYPE holds the same text as NET_WORK_NORMAL, so
     * NET_WORK_TYPE.equals(NET_WORK_NORMAL) is true and comparing it with VPN or APN is false.
     * Because it is final, the selected type cannot change while the app runs.
     */
    public final static String NET_WORK_VPN = "VPN";
    public final static String NET_WORK_APN = "APN";
    public final static String NET_WORK_NORMAL = "NORMAL";
    /**
     * 应用版本相关
     */
    // 应用下载地址
    public static final String APP_DOWNLOAD = "downloadUrl";
    // 二维码
    public static final String APP_QRCODE = "qrCode";

    /*
     * 消息推送
     */
    public static final String BPUSH_USER_ID = "bpushUserId";
    /**
     * BPUSH_APP_ID's text is "bpushId" rather than a text matching its field name, so lookups must
     * go through the field and not a string rebuilt from the name.
     */
    public static final String BPUSH_CHANNEL_ID = "bpushChannelId";
    public static final String BPUSH_APP_ID = "bpushId";
    public static final String BPUSH_REQUEST_ID = "bpushRequestId";

    /**
     * These item types are compared as text, so a value tested against them must equal
     * "native_app", "external_app", "navi_menu" or "wap" exactly, including case, for equals to
     * succeed.
     */
    public static final String ITEM_TYPE_NATIVE_APP = "native_app";// 本地APP A
    public static final String ITEM_TYPE_EXTERNAL_APP = "external_app";// 外围APP
    // D
    public final static String ITEM_TYPE_NAVI_MENU = "navi_menu";
    public static final String ITEM_TYPE_WAP = "wap";// H5 W

    /**
     * 文件下载
     */
    // 文件名
    public static final String FILE_NAME = "fileName";
    // 文件路径
    public static final String FILE_PATH = "filePath";
    // 本地文件路径
    public static final String FILE_LOCAL_PATH = "fileLocalPath";
    // 文件自动打开
    public static final String FILE_AUTO_OPEN = "autoOpen";

    // 手势密码相关
    // 图案密码
    public static final String PATTERN_PASS_WORD = "PatternPassword";
    // 密码输入错误次数
    public static final String PATTERN_PASS_WORD_COUNT = "PatternPasswordCount";
    // 密码经过加密
    public static final String PASS_WORD_MD5 = "passWordMD5";
    // token key
    public static final String TOKEN_KEY = "tokenKey";
}
