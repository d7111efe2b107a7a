/*
 * Returns the Android release, model and brand from android.os.Build, each upper-cased with the
 * default locale.
 */
package cn.welravia.common_base.util;

import android.os.Build;

/**
 * 功能：本机信息
 */

public class PhoneInfoUtil {

    /**
     * 获取手机Android 版本
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE.toUpperCase();
    }
    

    /**
     * 手机型号
     * @return
     */
    public static String getSystemModel() {
        return Build.MODEL.toUpperCase();
    }

    /**
     * 手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND.toUpperCase();
    }
}
