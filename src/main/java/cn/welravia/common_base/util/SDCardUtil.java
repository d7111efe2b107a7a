package cn.welravia.common_base.util;

import android.os.Environment;

/**
 * 外部存储
 */
public class SDCardUtil {

    /** 外部存储根目录 */
    public static String getExternalSdCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
