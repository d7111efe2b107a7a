package cn.welravia.common_business.widgets.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.welravia.common_config.sharedpref.DesECBUtil;

/**
 * Thin wrapper over one private SharedPreferences file. Every method commits synchronously, so
 * calls block on disk I/O.
 */
public class AppContextUtil {
	private static final String PREFERENT_NAME = "preferentname0x123";

	
	/**
	 * 获取参数
	 *
	 * @param context
	 * @param key
	 * @return
	 */
	public static String getValue(Context context, String key) {
		// Missing keys come back as an empty string, never null.
		SharedPreferences sp = context.getSharedPreferences(PREFERENT_NAME,
				Context.MODE_PRIVATE);
		String value = sp.getString(key, "");

		// 指定包名下的值经过 DES 处理
		if ("cn.welravia.wisdom.sqxxh.jj".equals(context.getPackageName())) {
			try {
				value = DesECBUtil.decryptDES(value,
						"DES_KEY_PLACEHOLDER");
			} catch (Exception e) {
				// A value that fails to decrypt is reported as empty rather than thrown, so
				// callers cannot tell corruption from absence.
				value = "";
				e.printStackTrace();
			}
		}
		return value;
	}

	/**
	 * 设置键值对
	 *
	 * @param context
	 * @param key
	 * @param value
	 */
	public static void setValue(Context context, String key, String value) {
		SharedPreferences share = context.getSharedPreferences(PREFERENT_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = share.edit();

		// 指定包名下的值经过 DES 处理
        if ("cn.welravia.wisdom.sqxxh.jj".equals(context.getPackageName())){
			try {
				// The value passed in goes through encryptDES before storage, the inverse of the
				// decryptDES call getValue makes on read; on failure an empty string is stored in
				// place of the value.
				value = DesECBUtil.encryptDES(value, "DES_KEY_PLACEHOLDER");
			} catch (Exception e) {
				e.printStackTrace();
				value = "";
			}
		}

		edit.putString(key, value);
		edit.commit();
	}

	/**
	 * 设置键值对
	 *
	 * @param context
	 *            这个上下文对象
	 * @param key
	 * @param value
	 */
	public static void setBoolean(Context context, String key, Boolean value) {
		SharedPreferences share = context.getSharedPreferences(PREFERENT_NAME,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = share.edit();
		edit.putBoolean(key, value);
		edit.commit();
	}

	/**
	 * 获取参数
	 *
	 * @param context
	 *            这个上下文对象
	 * @param key
	 * @return
	 */
	public static Boolean getBoolean(Context context, String key) {
		SharedPreferences sp = context.getSharedPreferences(PREFERENT_NAME,
				Context.MODE_PRIVATE);
		// Missing keys read as false.
		return sp.getBoolean(key, false);
	}

	/**
	 * 清除所有参数
	 *
	 * @param context
	 *            这个上下文对象
	 */
	public static void clear(Context context) {
		// Clears every key in the file, including string and boolean entries for all callers.
		context.getSharedPreferences(PREFERENT_NAME, Context.MODE_PRIVATE)
				.edit().clear().commit();
	}
}
