/*
 * Stores string and boolean settings in one private SharedPreferences file that every method here
 * uses, and supplies device identifiers. Writes use commit, so they finish before the method
 * returns. getMobileUUId creates a random UUID on first use and saves it under "mobile_uuid", so
 * later calls return the same value.
 */
package cn.welravia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * 配置参数存储工具类<br/>
 * <br/>
 */
public class AppContextUtil {
	private static final String PREFERENT_NAME = "preferentname0x123";

	public static String getValue(Context context, String key) {
		SharedPreferences preference = context.getSharedPreferences(PREFERENT_NAME, Context.MODE_PRIVATE);
		// A missing key yields an empty string, not null.
		return preference.getString(key, "");
	}

	public static void setValue(Context context, String key, String value) {
		SharedPreferences preference = context.getSharedPreferences(PREFERENT_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = preference.edit();
		edit.putString(key, value);
		edit.commit();
	}

	public static void setBoolean(Context context, String key, Boolean value) {
		SharedPreferences preference = context.getSharedPreferences(PREFERENT_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = preference.edit();
		edit.putBoolean(key, value);
		edit.commit();
	}

	public static Boolean getBoolean(Context context, String key) {
		SharedPreferences preference = context.getSharedPreferences(PREFERENT_NAME, Context.MODE_PRIVATE);
		// A missing key yields false.
		return preference.getBoolean(key, false);
	}
	
	public static String getMobileUUId(Context context) {
		SharedPreferences preference = context.getSharedPreferences(PREFERENT_NAME, Context.MODE_PRIVATE);
		String result = preference.getString("mobile_uuid", null);
		// The null default tells a never-stored id apart from a stored one, so the UUID is
		// generated only once.
		if (result == null) {
			result = UUID.randomUUID().toString();
			setValue(context, "mobile_uuid", result);
		}
		return result;
	}
	
	public static String getMobileIMSI(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		// Returns whatever TelephonyManager reports, which can be null, for example when no SIM is
		// present.
		return telephonyManager.getSubscriberId();
	}
	
	
}
