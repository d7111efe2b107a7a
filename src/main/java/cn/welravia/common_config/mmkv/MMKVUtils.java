/*
 * Wraps one MMKV instance opened by a fixed ID and stores and reads string values through it. Each
 * call first retries opening the instance, so a failed open at construction does not stay
 * permanent. When no instance is available, writes report false and reads give "".
 */
package cn.welravia.common_config.mmkv;

import com.tencent.mmkv.MMKV;

/**
 * 替代SharePrefence
 */
public class MMKVUtils {

    private static final String MMKV_ID = "ffcs_mmkv";
    private MMKV mMmkv;
    private static volatile MMKVUtils instance;

    public static MMKVUtils getInstance() {
        if (instance == null) {
            synchronized (MMKVUtils.class) {
                if (instance == null) {
                    instance = new MMKVUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Public, so callers can create instances besides the singleton. Each one opens the same MMKV
     * ID.
     */
    public MMKVUtils() {
        initDefalutMMVK();
    }

    private void initDefalutMMVK() {
        try {
            if (mMmkv == null) {
                mMmkv = MMKV.mmkvWithID(MMKV_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Boolean encode(String key, String value) {
        initDefalutMMVK();
        if (mMmkv != null) {
            // MMKV reports whether the write succeeded, and that boolean is boxed into the return
            // value.
            return mMmkv.encode(key, value);
        }
        return false;
    }

    public String decodeString(String key) {
        initDefalutMMVK();
        if (mMmkv != null) {
            // A missing key yields MMKV's default for decodeString, not the "" returned when there
            // is no instance.
            return mMmkv.decodeString(key);
        }
        return "";
    }

}
