/*
 * Lists the handler-name strings used on the JS bridge. Each constant holds the name for one
 * native ability, such as file upload, calls, downloads, scanning or closing the page.
 */
package cn.welravia.common_config.jsbridge;

/**
 * 注释:js桥handlerName
 */
public class BaseJSHandler {

    /**
     * Each value is spelled exactly as its field name, case included.
     */
    public static final String getTokenKey = "getTokenKey";//获取token
    public static final String sendAudioCall = "sendAudioCall";//发起语音通话
    public static final String sendVideoCall = "sendVideoCall";//发起视频通话

    public static final String chooseFileUpload = "chooseFileUpload";//选择文件
    /**
     * This field is not final, unlike most in this class. Code can reassign it at runtime, and it
     * is not inlined into callers as a compile-time constant. downloadSound, signName, goBack,
     * copy2Clipboard, closeWebview, windowClose, toTel, toSms, getVersionInfo, getPhoneInfo,
     * timeOut and getVersionType are the same.
     */
    public static String chooseAllFileUpload = "chooseAllFileUpload";//电子参考选择文件
    public static final String chooseImageUpload = "chooseImageUpload";//选择图片
    public static final String previewImage = "previewImage";//预览图片

    public static final String downloadFile = "downloadFile";//http下载文件
    public static final String previewFile = "previewFile";//预览文件
    public static final String downloadDoc = "downloadDoc";//下载文件
    public static final String downloadVideo = "downloadVideo";//下载视频

    public static final String soundRecordUpload = "soundRecordUpload";//录音上传
    public static final String openLiveVideo = "openLiveVideo";//LiveVideo手动触发
    public static String downloadSound = "downloadSound";//下载onlinesound并播放

    public static String signName = "signName";//签名
    public static final String systemAppShare = "systemAppShare";//分享
    /**
     * quit and logout are separate names: the first exits, and the second signs the user out.
     */
    public static final String quit = "quit";//退出
    public static String goBack = "goBack";//返回
    public static final String logout = "logout";//退出登录

    public static final String toScanCard = "toScanCard";//触发原生扫一扫
    public static final String timePicker = "timePicker";//时间控件
    public static String copy2Clipboard = "copy2Clipboard";//复制到剪切板
    /**
     * closeWebview and windowClose are distinct names, both for closing a page. windowClose
     * belongs to the basic-ability group.
     */
    public static String closeWebview = "closeWebview";//关闭当前页面

    public static String windowClose = "windowClose";//基础能力开放关闭页面

    /**
     * toTel and toSms are both in the basic-ability group and are left non-final.
     */
    public static String toTel = "toTel";//基础能力  拨打电话
    public static String toSms = "toSms";//基础能力 跳转到短信
    public static final String faceDiscern = "faceDiscern";//实人认证

    public static final String voiceRecognition = "voiceRecognition";//语音识别

    public static final String videoRecordUpload = "videoRecordUpload";//拍摄视频上传

    /**
     * Takes the screen orientation setting, portrait or landscape.
     */
    public static final String setScreenChange = "setScreenChange";//设置横屏竖屏

    public static String getVersionInfo = "getVersionInfo";//获取版本信息

    public static String getPhoneInfo = "getPhoneInfo";//获取手机信息

    public static String timeOut = "timeOut";//监听请求超时

    public static final String startCamera = "startCamera";//启动摄像头

    public static final String handleAction = "handleAction"; //绑定动作事件

    public static String getVersionType = "getVersionType";//获取版本类型

    /**
     * Controls whether the page may go back to the previous page. This is separate from goBack,
     * which performs the return itself.
     */
    public static final String setBackButton = "setBackButton";//设置是否可以返回上一页

}
