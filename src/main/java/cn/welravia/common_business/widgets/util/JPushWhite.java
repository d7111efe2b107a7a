/*
 * Reports which build variants use JPush features. isJPush checks the configured app constant
 * against three variants, and isSupportJPushGps checks the running package name. getRegistrationId
 * returns the registration id stored in MMKV only when that package check passes.
 */
package cn.welravia.common_business.widgets.util;

import cn.welravia.common_config.mmkv.MMKVUtils;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_config.xlog.XLogUtils;

import com.blankj.utilcode.util.Utils;

public class JPushWhite {

    /**
     * 获取极光推送ID
     *
     * @return
     */
    public static String getRegistrationId() {
        // Stays null for every other package, so callers must handle a null result.
        String registrationId = null;
        if (isSupportJPushGps()) {
            registrationId = MMKVUtils.getInstance().decodeString("key_jpush_registration_id");
            XLogUtils.print("getRegistrationId ===" + registrationId);
        }
        return registrationId;
    }

    /**
     * 是否使用极光推送
     *
     * @return true 支持，false 不支持
     */
    public static Boolean isJPush() {
        Boolean isJPush = false;
        if (Constant.IS_APP == Constant.APP.PARTY || Constant.IS_APP == Constant.APP.LuoFangGL ||
                Constant.IS_APP == Constant.APP.YanPingCG) {
            isJPush = true;
        }
        return isJPush;
    }

    /**
     * 是否支持实时定位 极光推送
     *
     * @return true 支持，false 不支持
     */
    public static Boolean isSupportJPushGps() {
        Boolean isSupportJPushGps = false;
       // Compares the exact package name, so a build with a different suffix does not qualify.
       if (Utils.getApp().getPackageName().equals("cn.welravia.wisdom.zhyp.cg")) {
            isSupportJPushGps = true;
        }
        return isSupportJPushGps;
    }

}
