/*
 * A table of bridge handler names, each constant holding its own name as the string. The names
 * serve both as lookup keys for getIBridgeEvent and as the values dispatchComplete compares
 * against. Fields without final are public and can be reassigned at run time, which would change
 * what those lookups and comparisons match.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge;

import cn.welravia.common_config.jsbridge.BaseJSHandler;

/**
 * Function: JS代码
 */
public class JSHandler extends BaseJSHandler {

    /**
     * handlerActivityResult uses this name when the face screen's result carries EXTRA_ID_NAME.
     */
    public static String newFaceDiscern = "newFaceDiscern";//人脸识别

    // 授权与安全
    public static String LoginOut = "LoginOut";
    public static String loginResult = "loginResult";
    public static String logoutAPP = "logoutAPP";
    public static String setTokenKey = "setTokenKey";

    /**
     * 查看当前图片
     */
    public static String previrwImage = "previrwImage";

    public static String getNotice = "getNotice";

    /**
     * 调用行业服务列表
     */
    public static String openApp = "openApp";

    /**
     * 打开喇叭APP面板
     */
    public static String openHornActivity = "openHornActivity";

    /**
     * 日期选择
     */
    public static String selectTime = "selectTime";

    /**
     * 区域选择
     */
    public static String selectArea = "selectArea";

    /**
     * 版本检查
     */
    public static String versionCheck = "versionCheck";

    /**
     * 用户服务
     */
    public static final String share = "share";
    public static final String voiceRecognition = "voiceRecognition";
    public static String getPassword = "getPassword";
    public static String getChannelId = "getChannelId";
    public static String setPassword = "setPassword";
    public static String setTitleBarVisibility = "setTitleBarVisibility";


    /**
     * 会议
     */
    public static String isMainPage = "isMainPage";
    public static String startMain = "startMain";
    public static String startNavigation = "startNavigation";
    public static String inMeeting = "inMeeting";
    public static final String getLocation = "getLocation";
    public static String isDJYanshi = "isDJYanshi";
    public static final String editMapPoint = "editMapPoint";
    public static String addMeeting = "addMeeting";
    public static final String openArcgisMap = "openArcgisMap";
    public static String addRegisterInfo = "addRegisterInfo";
    public static String getGpsLocation = "getGpsLocation";
    public static final String toQRAddress = "toQRAddress";

    /**
     * 扫一扫
     */
    public static String toQRForResult = "toQRForResult";

    /**
     * 更新用户信息
     */
    public static String updateUserInfo = "updateUserInfo";

    /**
     * 地图导航
     */
    public static String openBaiduNavi = "openBaiduNavi";

    public static String openGpsService = "openGpsService";
    public static String closeGpsService = "closeGpsService";
    /**
     * This and the five names below are compared in dispatchComplete to pick the matching abstract
     * hook.
     */
    public static String QRCodeSignIn = "QRCodeSignIn";
    public static String ToQRCode = "ToQRCode";
    public static String backMain = "backMain";
    public static String goChargeDetail = "goChargeDetail";
    public static String cleanCookie = "cleanCookie";
    public static String dockPrint = "dockPrint";

    // 页面控制
    public static final String getRefreshEnabled = "getRefreshEnabled";
    /**
     * A finished setRefreshEnabled call is parsed into SetRefreshEnabledResult in
     * dispatchComplete.
     */
    public static final String setRefreshEnabled = "setRefreshEnabled";
    public static final String setSignState = "setSignState";
    public static final String setTitleText = "setTitleText";
    public static final String showBackButton = "showBackButton";
    public static final String showEdit = "showEdit";

}
