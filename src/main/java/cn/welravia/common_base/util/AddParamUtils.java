/*
 * Appends one name=value query parameter to a URL string, joining with "?" or "&" depending on
 * what the URL already holds.
 */
package cn.welravia.common_base.util;

public class AddParamUtils {
	/**
	 * 为url添加参数
	 * 
	 * @param url
	 * @param paramName
	 * @param param
	 * @return
	 */
	public static String addParamForUrl(String url, String paramName, String param) {
		String paramStr = "";
		if (paramName == null) {
			paramName = "";
		}
		if (param == null) {
			param = "";
		}
		paramStr = paramName + "=" + param;

		if (!url.contains("?")) {
			url += "?";
		}

		// Null name or value have become empty, so the pair always has its "="; e.g. "a" with
		// ("b", "2") gains "?" and becomes "a?b=2", while "a?x=1" becomes "a?x=1&b=2".
		if (url.endsWith("?")) {
			url += paramStr;
		} else {
			url += "&" + paramStr;
		}
		return url;
	}
}
