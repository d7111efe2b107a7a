package cn.welravia.common_base.util;

import android.content.Context;

/**
 * 全局 Application Context，在 Application.onCreate 中 init
 */
public class ContextUtils {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static String getPackageName() {
        return sContext.getPackageName();
    }
}
