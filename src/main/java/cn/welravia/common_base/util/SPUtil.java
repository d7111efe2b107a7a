package cn.welravia.common_base.util;

import android.content.Context;

/**
 * SharedPreferences 读写，file 为文件名
 */
public class SPUtil {

    public static void putInt(Context context, String file, String key, int value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
