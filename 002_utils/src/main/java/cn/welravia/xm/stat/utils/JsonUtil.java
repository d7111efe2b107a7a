/*
 * Map-to-JSON and Base64 helpers; DataUtils relies on toBase64Str for its upload payloads.
 */
package cn.welravia.xm.stat.utils;

import android.util.Base64;

import java.util.Map;

import org.json.JSONObject;

public class JsonUtil {

	/**
	 * MAP转json字符串
	 * 
	 * @param map
	 * @return
	 */
	public static String forJson(Map<String, Object> map) {
		if (map == null) {
			// A null map or a failed conversion gives "".
			return "";
		}
		try {
			JSONObject jsonObject = new JSONObject(map);
			return jsonObject.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * base64编码
	 * 
	 * @param json
	 * @return
	 */
	public static String toBase64Str(String json) {
		String str = json;
		if (!(json == null) && !"".equals(json)) {
			// Base64.DEFAULT wraps lines and adds a trailing newline; the next line strips those
			// so the result is a single line.
			str = Base64.encodeToString(json.getBytes(), Base64.DEFAULT);
			str = str.replaceAll("[\\s*\t\n\r]", "");
		} else {
			str = "";
		}
		return str;
	}
}
