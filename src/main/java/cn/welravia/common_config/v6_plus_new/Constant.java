/*
 * Holds build-wide settings and shared lookup values for a family of Android app variants. It
 * includes the selected variant from APP, feature switches, package names, paired label and code
 * arrays, timing intervals, storage paths, key strings, and several mutable static fields used as
 * process-wide state. Its only behaviour is static initialization: on first load the storage paths
 * are resolved and one HttpRequest is built. Final boolean, int and String fields set from
 * literals are compile-time constants that javac copies into every class that uses them, so
 * changing one needs those classes rebuilt. Boxed Integer fields, arrays and paths are read at run
 * time.
 */
package cn.welravia.common_config.v6_plus_new;

import android.content.Context;
import android.os.Environment;

import cn.welravia.common.utils.HttpRequest;

/**
 * 配置常量<br>
 */
public class Constant {

    /**
     * Because IS_APP is final and names one of APP's nine values, the variant is fixed at build
     * time and cannot be switched while the app runs.
     */
    public static final APP IS_APP = Constant.APP.GANSU_GW;
    public static final boolean IS_TEST_MENU_H5 = true; //是否测试菜单H5项目   测试环境为true  生产环境为false
    /**
     * Unlike the flags around them, GPS_IS_OPEN and IS_LOCATE are not final: they start false and
     * any code can flip them at run time.
     */
    public static boolean GPS_IS_OPEN = false; // 是否开启连卡车的点位
    public static boolean IS_LOCATE = false;
    public static final boolean NEW_EVENT = true; // 是否使用新版事件任务处理界面（false：旧版事件；true：新版事件；默认为true）


    /**************************** 应用包名 ************************************/
    public static final String PACKAGE_NAME_OF_GS = "cn.welravia.wisdom.sqxxh.gs";
    public static final String PACKAGE_NAME_OF_HC = "cn.welravia.wisdom.sqxxh.hc";
    public static final String PACKAGE_NAME_OF_CJ = "cn.welravia.wisdom.sqxxh.cj";
    public static final String PACKAGE_NAME_OF_JJ = "cn.welravia.wisdom.sqxxh.jj";
    public static final String PACKAGE_NAME_OF_LX = "cn.welravia.wisdom.sqxxh.lx";
    public static final String PACKAGE_NAME_OF_JX = "cn.welravia.wisdom.sqxxh.jx"; // 江西版
    public static final String PACKAGE_NAME_OF_LC = "cn.welravia.wisdom.sqxxh.lc";
    public static final String PACKAGE_NAME_OF_HGT = "cn.welravia.wisdom.sqxxh.hgt";
    public static final String PACKAGE_NAME_OF_FJSQ = "cn.welravia.wisdom.sqxxh.fjsq"; // 福建版
    public static final String PACKAGE_NAME_OF_CG = "cn.welravia.wisdom.zhcg.gs"; // 公安版
    public static final String PACKAGE_NAME_OF_NEW_PT = "cn.welravia.wisdom.sqxxh.newpt"; // 新公安版
    public static final String PACKAGE_NAME_OF_GRID_GS = "cn.welravia.community.grid.gs"; // 网格版
    /**************************** 执法系统常量 ************************************/
    public static final String NORMAL_OPTION = "normalOption"; // 公文流转常用语
    // 1.信息发布类，2.民情日志类，3.例行报告类，4.个案分析类，5.警情日志类，6.表格审批类
    public static final String[] GWLZ_TYPE = {"信息发布", "民情日志", "例行报告",
            "个案分析", "警情日志", "表格审批"};
    /**
     * GWLZ_TYPE_VALUE runs parallel to GWLZ_TYPE, so the label at index i pairs with the code at
     * index i and both arrays must keep the same length and order; index 5, 表格审批, maps to "13",
     * not "6".
     */
    public static final String[] GWLZ_TYPE_VALUE = {"1", "2", "3", "4", "5", "13"};
    /**
     * Both level arrays list four entries in the same order, so index 0, 一般, pairs with "1" and
     * index 3, 特急, with "4".
     */
    public static final String[] GWLZ_LEVEL = {"一般", "重要", "紧急", "特急"};
    public static final String[] GWLZ_LEVEL_VALUE = {"1", "2", "3", "4"};
    public static final String[] GWLZ_STATUS = {"待办", "已办"};
    /**
     * The status codes are text, so "101" must be compared as a string, never parsed and compared
     * as a number.
     */
    public static final String[] GWLZ_STATUS_VALUE = {"101", "102"};
    public static final String[] GWLZ_STATE = {"已发送", "待批阅", "草稿", "完毕"};
    /**
     * The state codes skip "003", so a code is not its index plus one: index 2, 草稿, maps to "004".
     */
    public static final String[] GWLZ_STATE_VALUE = {"001", "002", "004", "005"};
    // 工作任务 / 工作通知
    public static final String[] UPDOWN_TYPE = {"工作任务", "工作通知"};
    public static final String[] UPDOWN_TYPE_VALUE = {"01", "02"};
    /**
     * UPDOWN_LEVEL orders its labels differently from GWLZ_LEVEL, so the same code means different
     * things: "1" is 一般 in GWLZ_LEVEL_VALUE but 紧急 here.
     */
    public static final String[] UPDOWN_LEVEL = {"紧急", "一般", "重急", "重要"};
    public static final String[] UPDOWN_LEVEL_VALUE = {"1", "2", "3", "4"};
    public static final String[] UPDOWN_STATUS = {"待办", "已完成"};
    public static final String[] UPDOWN_STATUS_VALUE = {"101", "102"};
    /**
     * 1.收集问题，2.上户走访，3.接待群众，4.主题活动，5.其他
     */
    public static final String[] WORKLOG_LOGTYPE = {"收集问题", "上户走访", "接待群众",
            "主题活动", "其他"};
    /**
     * Here each code is the index plus one, zero-padded to three digits: index 0 gives "001" and
     * index 4 gives "005".
     */
    public static final String[] WORKLOG_LOGTYPE_VALUE = {"001", "002", "003",
            "004", "005"};

    /**************************** 轨迹采集 ************************************/
    public static final Integer GPS_TRACK_COLLECT_RATE = 60000; //gps轨迹采集频率(毫秒)
    /**
     * These intervals are boxed Integer values in milliseconds, not compile-time constants; 60000
     * is one minute, 10000 is ten seconds and 180000 is three minutes.
     */
    public static final Integer TRACK_COLLECT_RATE = 60000; //轨迹采集频率(毫秒)
    public static final Integer NC_TRACK_COLLECT_RATE = 10000; //轨迹采集频率(毫秒)
    public static final Integer UPLOAD_TRACK_COLLECT_RATE = 300000; //轨迹上传频率(毫秒)  -- 隔5分钟上传一次
    public static final Integer GS_UPLOAD_TRACK_COLLECT_RATE = 180000; //轨迹上传频率(毫秒)  -- 隔3分钟上传一次

    /**
     * The path is built once at class initialization by appending "/temp" to the external storage
     * directory's string form, so a later change of storage location is not picked up.
     */
    public static final String filePath = Environment
            .getExternalStorageDirectory() + "/temp"; // 签字位置的照片文件地址
    // 打开拍照功能所传的文件名
    public final static String fileName = "temp.png";
    public static final String videoDir = Environment
            .getExternalStorageDirectory() + "/videoRecord"; // 摄像文件保存路径
    public static final String audioDir = Environment
            .getExternalStorageDirectory() + "/voiceRecord"; // 录音文件保存路径


    /*************************** 默认快捷菜单默认栏目code *******************************/
    // 在这里添加默认栏目的编码作为一个数组即可
    // 只要是有权限，快捷栏就会加入的menucode
    public static final String DEFAULT_SHORTCUT = "default_shortcut";
    /**
     * The array is empty, so no menu codes are added to the shortcut bar by default until entries
     * are listed here.
     */
    public static final String[] DEFAULT_SHORTCUT_MENU = {};

    // TODO:接口参数

    public static final String KEY_GPS_TYPE = "key_gps_type";
    /**
     * These values are key strings rather than data, so a reader must use the same constant as the
     * writer or the lookup misses.
     */
    public static final String KEY_GPS_TMIES = "key_gps_times";
    public static final String KEY_BROWSER_URL = "key_browser_url";
    public static final String KEY_BROWSER_TITLE = "key_browser_title";
    public static final String KEY_AREA = "key_area";
    public static final String KEY_COLLECT_CYCLE = "key_collect_cycle";

    //已采纳 (民调反馈) misTypeId 为21
    public static final String EVENT_MDJF = "21";
    //潜在民调(大事件) misTypeId 为41
    public static final String EVENT_PTMDJFTJ = "41";
    //重点民情走访更新任务(事件任务) misTypeId 为45
    public static final String EVENT_ZZMDJFTJ = "45";
    //普通民情走访更新任务(事件任务) misTypeId 为45
    public static final String EVENT_MDJFTJ = "45";
    //风险评估(事件任务) misTypeId 为44
    public static final String EVENT_FXPGSJ = "44";
    //舆情上报(事件任务) misTypeId 为43
    public static final String EVENT_AQYH = "43";
    //稳定信息上报(事件任务)
    public static final String EVENT_XFHZ = "42";
    //普通调研走访(大事件) misTypeId 为50
    public static final String EVENT_PTTYSJ = "50";
    //普通调研走访(大事件)(自动) misTypeId 为50
    public static final String EVENT_TYSJ = "50";
    // 民调反馈状态
    public static final String MDJF_FLOW_STATE_1 = "001";
    /**
     * The flow states are zero-padded three-digit strings compared as text, so "1" never matches
     * "001"; no "003" state is defined among them.
     */
    public static final String MDJF_FLOW_STATE_2 = "002";
    public static final String MDJF_FLOW_STATE_4 = "004";
    public static final String MDJF_FLOW_STATE_0 = "000";

    //    003-非访
    public static final String VISITEDTYPE_CORRECT = "003";
    //    002-释放解教
    public static final String VISITEDTYPE_RELEASE = "002";
    //    001-涉毒人员
    public static final String VISITEDTYPE_DRUG = "001";
    //    004-社区矫正
    public static final String VISITEDTYPE_CULT = "004";
    //005-重点上访
    public static final String VISITEDTYPE_PETITION = "005";
    //    009-艾滋病人
    public static final String VISITEDTYPE_AIDS = "009";
    //010-易上访青年
    public static final String VISITEDTYPE_YOUTH = "010";
    //    099-其他人员
    public static final String VISITEDTYPE_OTHER = "099";
    //    006 -关注对象
    public static final String VISITEDTYPE_DANGERWORKER = "006";
    //    007 -精神病人
    public static final String VISITEDTYPE_SMILLNESS = "007";

    // 任务等级
    public static final String LEVEL_EMERGENCY = "紧急";// 紧急
    /**
     * The levels are held as display text, so a match depends on the exact Chinese characters.
     */
    public static final String LEVEL_IMP_URGENT = "重急";// 重急
    public static final String LEVEL_EXTRA_URGENT = "特急";// 特急
    public static final String LEVEL_IMPORTANT = "重要";// 重要
    public static final String LEVEL_NORMAL = "一般";// 一般

    /**
     * Only three level codes exist here, while GWLZ_LEVEL_VALUE and UPDOWN_LEVEL_VALUE each use
     * four.
     */
    public static final String LEVEL_ONE = "1";// 紧急/一般
    public static final String LEVEL_SECOND = "2";// 重急/重要
    public static final String LEVEL_THIRD = "3";// 特急

    // 事件类型标识
    public static final String IS_LEAF_0 = "0";// 非末级
    /**
     * CATEGORY_0 and IS_LEAF_0 share the value "0", so an equality check on the value alone cannot
     * tell which meaning applies; the calling context decides.
     */
    public static final String CATEGORY_0 = "0";// 按事件类别分类
    public static final String CATEGORY_1 = "1";// 按疑似群体性事件分类

    // 登录所需参数
    public static final String ORG_CODE = "orgcode";
    /**
     * The login fields below are key names, not the credentials themselves.
     */
    public static final String USER_NAME = "userName"; // 用户登录账户
    public static final String REF_TABLE_ID = "T_DC_AREA_BUILDING_INFO";
    public static final String REF_COL_ID = "USE_NATURE";
    public static final String IS_NEW_EVENT = "isNewEvent"; // 判断是否使用新版事件任务
    public static final String SIGNIN_USER_NAME = "signinUsername";
    public static final String SINGIN_PASS_WORD = "signinPassword";
    public static final String SGIN_BIR_ID = "birId";
    public static final String PHOTO = "photo";

    public static final String PASS_WORD = "passWord";
    public static final String SAVE_PASS_WORD = "savePassWord"; // 保存密码所需字段
    /**
     * RESULT_SUCCESS is an int status value, unlike the string keys around it.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final String TOKEN_KEY = "tokenKey"; // Token Key

    /***************************** 封装Http常量 *****************************************/
    public static final String NET_WORK_NORMAL = "NORMAL";  // 默认code
    /**
     * These four codes name the network modes that NET_WORK_TYPE can be set to.
     */
    public static final String NET_WORK_APN = "APN";        // 3G网络code
    public static final String NET_WORK_VPN = "VPN";        // vpn网络code
    public static final String NET_WORK_SANG_VPN = "SANG_VPN";        // vpn网络code（vpn链接失败后改为SANG_VPN）

    /**
     * NET_WORK_TYPE is a compile-time constant equal to NET_WORK_NORMAL, so changing the network
     * mode means editing this line and rebuilding; it cannot be reassigned at run time.
     */
    public static final String NET_WORK_TYPE = NET_WORK_NORMAL;

    /**
     * One HttpRequest is constructed at class load and shared; the field is not final, so any code
     * can replace it and readers get whichever instance was assigned last.
     */
    public static HttpRequest request = new HttpRequest();

    /**
     * NET_LINK_STATUS starts empty and NET_LINK_CONTEXT starts null; both are mutable, so code
     * that reads them before they are assigned must handle those starting values.
     */
    public static String NET_LINK_STATUS = "";
    public static Context NET_LINK_CONTEXT = null;
    /**
     * NOTIFICATION_DEFAULTS is a mutable int that starts at 0.
     */
    public static int NOTIFICATION_DEFAULTS = 0; // 通知
    // 通知，声音，震动..
    //	行标类型：终端轨迹上传频率；终端轨迹定位精度（原始值）；终端轨迹定位精度（过滤值）

    public static final String TYPE_GPS_TRACE_REQUIRE = "gps_trace_require"; // 终端轨迹上传频率
    /**
     * Each row-type code is a plain string, so it must match exactly wherever it is compared.
     */
    public static final String TYPE_GPS_TRACE_REALTIME = "gps_trace_realtime"; // 终端轨迹定位精度（原始值）
    public static final String TYPE_BASE_STATION_REALTIME = "base_station"; // 终端轨迹定位精度（过滤值）


    // 是否使用百度推送(true使用)
    public static final boolean BAIDU_PUSH_OPEN = false;


    /**
     * The declaration order sets each constant's ordinal, so inserting a value in the middle
     * shifts ordinal() for every constant after it.
     */
    public enum APP {
        GANSU_GW,
        GANSU_ZW,
        DEFAULT,
        NanChang,
        JINJIANG,
        NANPING,
        YANCHENG,
        JIANGXI,
        SANMING
    }

    // 应用映射menuCode
    public static final String ITEM_TYPE_WAP = "wap";
    /**
     * The item-type strings are compared as exact text, so their case and underscores matter.
     */
    public static final String ITEM_TYPE_NATIVE_APP = "native_app";
    public static final String ITEM_TYPE_NAVI_MENU = "navi_menu";
    public static final String ITEM_TYPE_EXTERNAL_APP = "external_app"; // 外部应用(自建应用)

    public static final String IDCARD = "idcard"; // 身份证
    public static final String USER_ID = "userId"; // 人口编号
    public static final String LOG_ID = "logId"; // 日志编号
    public static final String UAM_LOG_ID = "uamLogId"; // uam日志编号
    public static final String GENDER = "gender"; // 性别
    public static final String BUILDINGID = "buildingId"; // 建筑物ID
    public static final String MOBILE_PHONE = "mobilePhone"; // 手机号 （使用流程获取信息时）
    public static final String ID_CARD_READER = "ID_CARD_READER";
    public static final String ID_CARD_CAMERA = "ID_CARD_CAMERA";
    public static final String ID_CARD_READER_FFCS = "ID_CARD_READER_FFCS";

    /**
     * Scanning is switched off, and ID_CARD_SCAN_TYPE selects the camera mode out of the three
     * mode strings above; both are compile-time constants.
     */
    public static final boolean ID_CARD_SCAN = false;
    public static final String ID_CARD_SCAN_TYPE = ID_CARD_CAMERA; // 识别身份证输入方式

    /**
     * These tracking states are unpadded one-digit codes, a separate scheme from the three-digit
     * MDJF_FLOW_STATE values.
     */
    public static final String MDJF_STATE_1 = "1"; // 已跟踪
    public static final String MDJF_STATE_2 = "2"; // 转入事件
    public static final String MDJF_STATE_3 = "3"; // 取消关注

    //同步服务
    public static final String FILE_AUTO_OPEN = "autoOpen";
    /**
     * FILE_NAME and FILE_PATH are key strings, distinct from the lowercase fileName and filePath
     * fields above that hold an actual name and path.
     */
    public static final String FILE_NAME = "fileName";
    public static final String FILE_PATH = "filePath";
    public static final String FILE_LOCAL_PATH = "fileLocalPath";

    /**
     * These are display labels, not codes.
     */
    public static final String GRID_DAMAIN_NAME = "网格域";
    public static final String ORG_DAMAIN_NAME = "组织域";
    public static final String INFO_DOMAIN_SELECT = "信息域选取";

    /**
     * Like the other final boolean switches, IS_ZZ_HB is fixed at compile time.
     */
    public static final boolean IS_ZZ_HB = false;

    //百度推送  开发者中心查询    push uuid/百度user_id/push channel_id(android)
    public static final String BPUSH_APP_ID = "bpushId";
    /**
     * These are key names under which push identifiers are stored, not the identifiers themselves.
     */
    public static final String BPUSH_USER_ID = "bpushUserId";
    public static final String BPUSH_CHANNEL_ID = "bpushChannelId";
    public static final String BPUSH_REQUEST_ID = "bpushRequestId";

    /**
     * 清除密保手势密码
     */
    public static final String CLEAR_GESTURE = "clear_gesture";

    /**
     * This switch is final, so turning on login verification codes needs a rebuild.
     */
    public static final boolean LOGIN_NEED_MSG = false; //登入是否需要验证码

    /**
     * LOGIN_STATUS is mutable shared state that starts false for each new process.
     */
    public static boolean LOGIN_STATUS = false;

    public static final boolean IS_YANSHI = false;

    public static final String FIRST_IN = "first_in";

    public static final boolean IS_HC_APP = false;

    public static final boolean IS_LEADER_APP = false;

    /**
     * FROM_MESSAGE, REDIRECT_PARAMS, MSG_TITLE and MSG_CONTENT are mutable statics that start as
     * false or empty, so their values last only as long as the process.
     */
    public static boolean FROM_MESSAGE = false;  //从消息列表跳转

    public static String REDIRECT_PARAMS = "";  //跳转参数

    public static String MSG_TITLE = "";        //未读消息标题

    public static String MSG_CONTENT = "";      //未读消息内容

    /**
     * This is the standard Android resource namespace, the form that namespace-based attribute
     * lookups such as AttributeSet.getAttributeValue expect.
     */
    public static final String ANDROID_SCHEMAS = "http://schemas.android.com/apk/res/android";//只读属性使用

    public static final String HOUSE_INFO_FIRST_IN = "house_info_first_in";  //房屋信息首次进入

    public static final String HOUSE_USER_FIRST_IN = "house_user_first_in";  //房屋住户首次进入
    // 手机号码
    public static final String SMS_CODE = "sms_code";
    /**
     * These are key strings, so SMS_CODE and SMS_TIME only work as a pair if both are stored under
     * them.
     */
    public static final String SMS_TIME = "sms_time";
    public static final String VERICATION_CODE = "vecation_code";
    
    /**
     * These values are key names for the gesture password and its attempt count, not the values
     * themselves.
     */
    public static final String PATTERN_PASS_WORD = "PatternPassword"; // 手势密码
    public static final String PATTERN_PASS_WORD_COUNT = "PatternPasswordCount"; // 手势密码次数
    public static final String PASS_WORD_OLD = "passWordOld"; // 修改密码的一个属性
    
    //登陆用户
    public static final String USER_ORG_ID="userOrgId"; // 用户组织Id
    /**
     * The user-org keys and the rs-org keys below carry the same field meanings but different key
     * strings, so the two sets never overwrite each other.
     */
    public static final String USER_ORG_NAME="userOrgName"; // 用户组织Name
    public static final String USER_ORG_CODE="userOrgCode"; // 用户组织Code
    //人员选取组织
	public static final String RS_ORG_ID="rsOrgId"; // 用户组织Id
	/**
	 * These key strings differ from the USER_ORG keys, so the two stored sets stay separate.
	 */
	public static final String RS_ORG_NAME="rsOrgName"; // 用户组织Name
	public static final String RS_ORG_CODE="rsOrgCode"; // 用户组织Code

	/**
	 * These values are also key strings, kept apart from both org key sets above.
	 */
	public static final String ORG_ID="orgId"; // 组织Id
	public static final String ORG_NAME="orgName"; // 组织Name
	public static final String POSITION_ID="positionId"; // 岗位Id
	public static final String POSITION_NAME="positionName"; // 岗位Name
	
    //角色
    public static final String PARTY_NAME="partyName"; 
    
    /**
     * The population object-type codes are two-digit, zero-padded text running from "01" to "14"
     * without gaps, so they must be compared as strings.
     */
    public static final String POPU_OBJTYPE_XSJJRY = "01"; // 刑事解教人员 
    public static final String POPU_OBJTYPE_SQJZRY = "02"; // 社区矫正人员 
    public static final String POPU_OBJTYPE_XSQSN = "03"; // 严重暴力犯罪青少年
    public static final String POPU_OBJTYPE_ZZJSBRY = "04"; // 正在接受精神病治疗人员
    public static final String POPU_OBJTYPE_XDRY = "05"; // 吸毒人员
    public static final String POPU_OBJTYPE_XFRY = "06"; // 有前科再犯罪危险人员 
    public static final String POPU_OBJTYPE_XYJZRY = "07"; // 吸毒劝诫或强制隔离戒毒的人员 
    public static final String POPU_OBJTYPE_WXPCYRY = "08"; // 游荡乞讨人员 
    public static final String POPU_OBJTYPE_JJYLRY = "09"; // 安置帮教人员 
    public static final String POPU_OBJTYPE_XJRY = "10"; // 吸食冰毒类新型毒品的人员
    public static final String POPU_OBJTYPE_MTCG = "11"; // 涉嫌吸毒未强制戒毒 
    public static final String POPU_OBJTYPE_QTZDRY = "12"; // 特殊人员
    /**
     * Codes "13" and "14" carry the routing notes in their own comments.
     */
    public static final String POPU_OBJTYPE_AZB = "13";  //教育转化人员(消息推送跳转专用)
    public static final String POPU_OBJTYPE_ZDQSN = "14";  //重点青少年跳转专用

}
