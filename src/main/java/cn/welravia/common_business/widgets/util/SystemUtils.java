/*
 * Fixed app-exit settings: exitApp finishes all activities through ActivityUtils, and the two
 * getters return constants, no restart and an exit delay of 400.
 */
package cn.welravia.common_business.widgets.util;

import com.blankj.utilcode.util.ActivityUtils;

public class SystemUtils {

    /**
     * 进入后台 or 实际退出app
     */
    public static void exitApp() {
        ActivityUtils.finishAllActivities();
    }

    /**
     * true下次重启app false直接有关闭app
     *
     * @return
     */
    public static Boolean isRestartApp() {
        return false;
    }

    /**
     * 延迟退出时间
     *
     * @return
     */
    public static Long getDelayExit() {
        return 400l;
    }


}
