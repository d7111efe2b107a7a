/*
 * Two static checks used around fingerprint login. One tells whether the device can use
 * fingerprints now, with a toast naming the first missing prerequisite. The other tells whether
 * the user left the feature on in the is_fingerprint preference.
 */
package cn.welravia.common_business.ui.fingerprint;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.TextUtils;

import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_ui.widgets.util.TipsToast;

import com.blankj.utilcode.util.Utils;

public class FingerprintUtils {
    @SuppressLint("NewApi")
    public static boolean fingerprintStart(Activity activity) {

        // Checks run in this order: API level, hardware, enrolled fingers, secure lock screen.
        // Only the first failure is reported, and below API 23 there is no toast.
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        }

        FingerprintManager mfingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);

        if (!mfingerprintManager.isHardwareDetected()) {

            TipsToast.makeTips(activity, "您手机没有指纹识别设备");
            return false;
        }

        KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        if (!mfingerprintManager.hasEnrolledFingerprints()) {
            TipsToast.makeTips(activity, "您还没有录入指纹, 请在设置界面录入至少一个指纹");
            return false;
        }

        if (!keyguardManager.isKeyguardSecure()) {

            TipsToast.makeTips(activity, "请在设置界面开启密码锁屏功能");
            return false;
        }


        return true;

    }

    public static boolean getSaveFingerprint() {

        String is = AppContextUtil.getValue(Utils.getApp(), "is_fingerprint");


        // An unset value or "false" means off. Any other text, such as "true", means on.
        if (TextUtils.isEmpty(is) || "false".equals(is)) {

            return false;
        }

        return true;
    }

}
