/*
 * Stand-in for the meeting engine's Java side (cn.com.lanrator.utils.SpUtil), which is not in this
 * project. Members are the ones the meeting screens call: the meeting's login preferences.
 */

package cn.com.lanrator.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {

    /** The meeting's preferences, the "loginInfo" file the meeting screens also open by name. */
    public static SharedPreferences getSharePerference(Context context) {
        return context.getSharedPreferences("loginInfo", Context.MODE_PRIVATE);
    }

    public static void setStringSharedPerference(SharedPreferences sp, String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    public static void removeSharedPerference(SharedPreferences sp, String key) {
        sp.edit().remove(key).commit();
    }

}
