/*
 * Attaches the logged-in user's name, org code and token, read through AppContextUtil.getValue, to
 * outgoing requests, either as request parameters or as query strings appended to a URL. Every URL
 * variant starts the same way: it adds '?' when the URL has none, or '&' when it has a query not
 * already ending in '&', and then appends name=value pairs. The variants differ in which stored
 * keys they send, under which parameter names, and whether empty values and a trailing '&' are
 * kept.
 */
package cn.welravia.common_business.net;

import android.content.Context;

import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.widgets.util.AppContextUtil;

/**
 * 往请求和URL中增加公共参数
 */
public class AddPublicParam {

	/**
	 * The same three values go into the request here and into the map in the overload below, under
	 * the same names.
	 */
	public static void addParam(HttpRequest req, Context context) {
		req.addParam("userName",
				AppContextUtil.getValue(context, "userName"));
		req.addParam("userOrgCode",
				AppContextUtil.getValue(context, "userOrgCode"));
		req.addParam("tokenKey",
				AppContextUtil.getValue(context, "tokenKey"));
	}

	public static void addParam(RequestParamsMap map, Context context) {
		map.put("userName",
				AppContextUtil.getValue(context, "userName"));
		map.put("userOrgCode",
				AppContextUtil.getValue(context, "userOrgCode"));
		map.put("tokenKey",
				AppContextUtil.getValue(context, "tokenKey"));
	}
	
	/**
	 * Values are appended as stored and a trailing '&' is kept; for example "api/list" becomes
	 * "api/list?userName=u&tokenKey=t&userOrgCode=o&".
	 */
	public static String addParam(String url, Context context) {

		if (url.contains("?")) {
			if (!url.endsWith("&")) {
				url = url + "&";
			}
		} else {
			url = url + "?";
		}
		url = url + "userName" + "="
				+ AppContextUtil.getValue(context, "userName") + "&";
		url = url + "tokenKey" + "="
				+ AppContextUtil.getValue(context, "tokenKey") + "&";
		url = url + "userOrgCode" + "="
				+ AppContextUtil.getValue(context, "userOrgCode")
				+ "&";
		return url;
	}

	/**
	 * @param url
	 *            需要拼接的url
	 * @param key
	 *            参数名
	 * @param value
	 *            参数值
	 */
	public static String addParamForUrl(String url, String key, String value) {
		if (url.contains("?")) {
			if (!url.endsWith("&")) {
				url = url + "&";
			}
		} else {
			url = url + "?";
		}
		url = url + key + "=" + value;
		return url;
	}

	/**
	 * Works like addParam(String, Context) but also sends the stored "orgcode" value, and ends
	 * without a trailing '&'.
	 */
	public static String addParamForUrl(String url, Context context) {
		if (url.contains("?")) {
			if (!url.endsWith("&")) {
				url = url + "&";
			}
		} else {
			url = url + "?";
		}
		url = url + "userName" + "="
				+ AppContextUtil.getValue(context, "userName") + "&";
		url = url + "tokenKey" + "="
				+ AppContextUtil.getValue(context, "tokenKey") + "&";
		url = url + "userOrgCode" + "="
				+ AppContextUtil.getValue(context, "userOrgCode")
				+ "&";
		url = url + "orgcode" + "="
				+ AppContextUtil.getValue(context, "orgcode");
		return url;

	}

	/**
	 * 拼接url，值为空的参数不拼接
	 */
	public static String addParamForUrlZz(String url, Context context) {
		if (url.contains("?")) {
			if (!url.endsWith("&")) {
				url = url + "&";
			}
		} else {
			url = url + "?";
		}
		if (!StringUtil.isEmptyOrNull(
				AppContextUtil.getValue(context, "userName"))) {
			url = url + "userName" + "="
					+ AppContextUtil.getValue(context, "userName")
					+ "&";
		}
		if (!StringUtil.isEmptyOrNull(AppContextUtil.getValue(context,
				"tokenKey"))) {
			url = url + "token" + "="
					+ AppContextUtil.getValue(context, "tokenKey")
					+ "&";
			url = url + "tokenKey" + "="
					+ AppContextUtil.getValue(context, "tokenKey")
					+ "&";
		}
		if (! StringUtil.isEmptyOrNull(
				AppContextUtil.getValue(context, "userOrgCode"))) {
			url = url + "userOrgCode" + "="
					+ AppContextUtil.getValue(context, "userOrgCode");
		}
		if(url.endsWith("&")){
			url = url.substring(0, url.length()-1);
		}
		return url;
	}

	/**
	 * 以loginCode等旧参数名拼接url
	 */
	public static String addParamForOldUrl(String url, Context context) {
		if (url.contains("?")) {
			if (!url.endsWith("&")) {
				url = url + "&";
			}
		} else {
			url = url + "?";
		}
		url = url + "loginCode="
				+ AppContextUtil.getValue(context.getApplicationContext(),
						"userName");
		url = url + "&tokenKey="
				+ AppContextUtil.getValue(context.getApplicationContext(),
						"tokenKey");
		url = url + "&orgCode="
				+ AppContextUtil.getValue(context.getApplicationContext(),
						"orgcode");
		url = url + "&rsOrgId="
				+ AppContextUtil.getValue(context.getApplicationContext(),
						"rsOrgId");
		url = url + "&rsOrgCode="
				+ AppContextUtil.getValue(context.getApplicationContext(),
						"rsOrgCode");
		return url;

	}

}
