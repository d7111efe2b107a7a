/*
 * Holds the key names under which values are saved in SharedPreferences. Each constant is the
 * literal stored key, so renaming one leaves data saved under the old name unreachable.
 */
package cn.welravia.common_config.sharedpref;

/**
 * @describe SharedPreferences key
 */
public class SPConstant {

    public static final String SP_KEY_IS_V4 = "sp_key_is_v4";

    //-------------拖拽悬浮窗--------------------------
    public static final String KEY_DRAGGER_COORD = "dragger_coord";  //坐标
    public static final String KEY_OPEN_GPS_TIPS = "key_open_gps_tips"; // 提示开启定位功能
    public static final String KEY_IS_GRID = "key_is_grid";

    public static final String KEY_IMSI = "key_imsi"; // imsi
    public static final String KEY_JPUSH_REGISTRATION_ID = "key_jpush_registration_id"; // 极光推送注册ID

    //---------网格化
    public static final String SP_KEY_COMPLETE_KEEP_SETTINGS = "sp_key_complete_keep_settings";//完整保活设置
}
