/*
 * Holds route path strings for screens across modules; nothing in this class reads them. Most
 * values are "/" plus a key plus "/" plus a fully qualified class name, while the NA entries use a
 * short "/group/Name" form. Every field is a compile-time constant, so its value is inlined where
 * it is used, and changing it means rebuilding those users.
 */
package cn.welravia.common_config.aroute;

/**
 * 组件间通信
 * #功能描述：此类存放ARoute路由的路径地址
 * 命名规范：BUSINESS_XX_XXX
 * 常量值规范：/组名BUSINESS_XX_XXX/组名/module_business_top_main/ui/main/TopHomeActivity
 * 方案单画面  abc      第几个activity  画面标识  画面包名.类名
 */

public final class ARouteConfig {

    //首页模块
    public static final String FIRST_FIRSTACTIVITY = "/first/FirstActivity";

    //首页模块
    public static final String ACTIVITY_GUTIAN_MAIN = "/GutianMainActivity/cn.welravia.gt.home.ui.home.GutianMainActivity";

    /**
     * The key segment carries an A1_ prefix that the class name lacks, so here the key does not
     * equal the class's simple name.
     */
    public static final String ACTIVITY_FACE_DISCERN= "/A1_FaceDiscernActivity/ cn.welravia.common_business.ui.face_discern.FaceDiscernActivity";

    /**
     * The three m13.xaid entries split their literal; the pieces are joined at compile time, so
     * the stored value has no break where the source line wraps.
     */
    public static final String OldManDetailActivity= "/OldManDetailActivity/cn.welravia.m13.xaid" +
            ".old_man_detail.OldManDetailActivity";

    public static final String OldmanLostScanActivity= "/OldmanLostScanActivity/cn.welravia.m13.xaid"+
            ".old_man_lost_scan.OldmanLostScanActivity";

    public static final String XIDWithPatternActivity= "/XIDWithPatternActivity/cn.welravia.m13.xaid"+
            ".xid_pattern.XIDWithPatternActivity";

    /**
     * Same package as ZzetGridMainActivity below; the two are told apart only by key and class
     * name.
     */
    public static final String JsjdGridMainActivity="/JsjdGridMainActivity/cn.welravia.wisdom.sqxxh.jsjd.ui" +
            ".JsjdGridMainActivity";

    /**
     * 个人中心 画面跳转路径
     */
    public static final String ACTIVITY_CENTER_PERSON="/CenterPersonActivity/cn.welravia.module.na.ui.mine.center_person.CenterPersonActivity";

    public static final String ZzetGridMainActivity="/ZzetGridMainActivity/cn.welravia.wisdom.sqxxh.jsjd.ui" +
            ".ZzetGridMainActivity";

    /**
     * Sits in a gt sub-package of the same wisdom.sqxxh root as the two grid main screens.
     */
    public static final String CenterPointActivity="/CenterPointActivity/cn.welravia.wisdom.sqxxh.gt" +
            ".CenterPointActivity";

    /**
     * 登录 画面跳转路径
     */
    public static final String FIRST_FIRSTACTIVITY_SANMINGYJ = "/SanMingYJLoadActivity/cn.welravia.wisdom.sqxxh" +
            ".module.login.activity.SanMingYJLoadActivity";

    /**
     * The media screens below share one package root and differ only in sub-package and class.
     */
    public static final String AudioCallActivity = "/AudioCallActivity/cn.welravia.m5.mediasoup.ui.voice.AudioCallActivity";
    public static final String MediasoupTestActivity = "/MediasoupTestActivity/cn.welravia.m5" +
            ".mediasoup.ui.test.MediasoupTestActivity";
    public static final String MultiRoomActivity = "/MultiRoomActivity/cn.welravia.m5.mediasoup.ui.room.MultiRoomActivity";
    public static final String WaitActivity = "/WaitActivity/cn.welravia.m5.mediasoup.ui.wait.WaitActivity";
    public static final String FAQActivity = "/FAQActivity/cn.welravia.m5.mediasoup.ui.faq.FAQActivity";
    public static final String RoomActivity = "/RoomActivity/cn.welravia.m5.mediasoup.ui.room.RoomActivity";
    //M8_mpush
    public static final String MpushActivity = "/MpushActivity/cn.welravia.m8.mpush.demo" +
            ".MpushActivity";

    /**
     * These four use the short form; VERSION_UPDATE_ACTIVITY and NA_ABOUT_ACTIVITY hold the same
     * string, so both constants reach one route.
     */
    public static final String NA_PERSON_CENTER_ACTIVITY = "/na_person_center/PersonCenterActivity";
    public static final String NA_PASSWORD_CHANGE = "/na_change_password/CenterPasswordActivity";
    public static final String VERSION_UPDATE_ACTIVITY = "/na_person_center/AboutUsActivity";
    public static final String NA_ABOUT_ACTIVITY = "/na_person_center/AboutUsActivity";

    /**
     * 登录入口
     */
    public static final String NC_PAD_UI_LOGIN_ACTIVITY= "/nc_pad_ui/LoginActivity";
    /**
     * web 入口
     */
    public static final String NC_PAD_UI_WEBVIEW_ACTIVITY= "/nc_pad_ui/WebViewActivity";
    /**
     * 音视频通话 入口
     */
    public static final String NC_PAD_UI_AUDIO_VIDEO_ACTIVITY= "/nc_pad_ui/AudioVideoActivity";

    /**
     * 切换部门
     */
    public static final String NC_PAD_UI_ORG_SELECT_ACTIVITY= "/nc_pad_ui/OrgSelectActivity";

    /**
     * 事件上报
     */
    public static final String NC_PAD_UI_REPORT_EVENT_ACTIVITY= "/nc_pad_ui/ReportEventActivity";

}
