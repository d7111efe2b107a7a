/*
 * Stores strings and booleans in one private SharedPreferences file, writing each change
 * synchronously with commit. For the jj package only, string values are DES-encrypted to hex on
 * write and decrypted on read through DesECBUtil with a fixed key, so stored strings must be
 * written by setValue and read by getValue. Booleans are never encrypted.
 */
package cn.welravia.common_config.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存在data/data/包名/shared_prefs/xxx.xml文件
 * 以键值对保存
 */
public class AppContextUtil {

    /**
     * Because the left operand is already a String, each char is appended as text, not added as a
     * number.
     */
    private final static String PREFERENT_NAME = "preferent" + "name" + '0' + 'x' + '1' + '2' + '3';

    public static String getValue(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENT_NAME,
                Context.MODE_PRIVATE);
        String value = sp.getString(key, "");
        String result = "";
        if ("cn.welravia.wisdom.sqxxh.jj".equals(context.getPackageName())) {
            try {
                // If decryption throws, result keeps its empty-string start value. A stored value
                // that cannot be decrypted therefore reads back as empty.
                result = DesECBUtil.decryptDES(value, "DES_KEY_PLACEHOLDER");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            result = value;
        }
        return result;
    }

    public static void setValue(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENT_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if ("cn.welravia.wisdom.sqxxh.jj".equals(context.getPackageName())) {
            try {
                // If encryption fails, the stack trace is printed and the plain value is written
                // unchanged.
                value = DesECBUtil.encryptDES(value, "DES_KEY_PLACEHOLDER");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        editor.putString(key, value);
        editor.commit();
    }
    public static void setBoolean(Context context, String key, Boolean value) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENT_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // putBoolean takes a primitive, so a null value is unboxed here and throws
        // NullPointerException.
        editor.putBoolean(key, value);
        editor.commit();
    }
    public static Boolean getBoolean(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENT_NAME,
                Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFERENT_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear().commit();
    }


}
