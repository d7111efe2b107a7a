/*
 * Builds request parameter collections and query-string URLs for HTTP calls. The factories return
 * either an empty RequestParamsMap or a parameter set preloaded with userName, userOrgCode and
 * tokenKey read from AppContextUtil. The URL helpers first make sure the url ends in a separator,
 * adding '?' or '&' as needed, and then append key=value text.
 */
package cn.welravia.common_base.net.volley;

import android.content.Context;

import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_config.sharedpref.AppContextUtil;

/**
 * HTTP 请求时，url中携带的参数
 * 
 *
 */
public class RequestParamsUtil {
	
	/**
	 * 创建一个空的请求参数集合
	 * @return
	 */
	public static RequestParamsMap getRequestParams() {
		return new RequestParamsMap();
	}
	
	/**
	 * 封装请求头参数,每次访问服务器都需要携带这些参数
	 * @param context
	 * @return
	 */
	public static RequestParamsMap getRequestParamsWithPubParams(Context context) {
		RequestParamsMap params = new RequestParamsMap();
		// put ignores null values, so any of these three whose stored value is null is left out of
		// the request.
		params.put("userName", AppContextUtil.getValue(context, "userName"));
		params.put("userOrgCode", AppContextUtil.getValue(context, "userOrgCode"));
		params.put("tokenKey", AppContextUtil.getValue(context, "tokenKey"));
		return params;
	}

	/**
	 * 封装只有数组参数的请求头参数,每次访问需要携带这些参数
	 * @param context
	 * @return
	 */
	public static RequestParamsArray getArrayRequestParamsWithPubParams(Context context) {
		RequestParamsArray params = new RequestParamsArray();
		// putArray also drops null values; these pairs go into the array list, which is sent as a
		// form body through ArrayHttpEntity when no files are added.
		params.putArray("userName", AppContextUtil.getValue(context, "userName"));
		params.putArray("userOrgCode", AppContextUtil.getValue(context, "userOrgCode"));
		params.putArray("tokenKey", AppContextUtil.getValue(context, "tokenKey"));
		return params;
	}

	/**
	 * 如果URL地址后面携带了（?）号，则在原来基础上直接拼接，否则要加上（?）号链接;
	 *
	 * @param url
	 * @param key
	 * @param value
	 * @return
	 */
	public static String addRequestParamsWithUrl(String url, String key, String value) {

		// With url "/p" and k, v this gives "/p?k=v"; with "/p?a=1" it gives "/p?a=1&k=v"; with
		// "/p?a=1&" no extra '&' is added.
		if(url.contains("?")){
			if(!url.endsWith("&")){
				url += "&";
			}
		}else{
			url +="?";
		}

		url += key + "=" + value;

		return url;
	}
	
	/**
	 * 在URL后拼接用户名、组织编码和令牌参数
	 * @param url
	 * @param userName
	 * @param userOrgCode
	 * @param token
	 * @return
	 */
	public static String addRequestParamsWithUrl(String url, String userName, String userOrgCode, String token) {

		if(url.contains("?")){
			if(!url.endsWith("&")){
				url += "&";
			}
		}else{
			url +="?";
		}

		// The token comes last with no trailing '&'; for example "/p" with u, o and t yields
		// "/p?userName=u&userOrgCode=o&token=t".
		url += "userName" + "=" + userName + "&";
		url += "userOrgCode" + "=" + userOrgCode + "&";
		if(url.indexOf("sq-oa-web")>0){
			url += "token" + "=" + token;
		}else{
			url += "token" + "=" + token;
		}

		return url;
	}
	
	/**
	 * 在URL后拼接当前用户的用户名、组织编码和令牌参数
	 * @param context
	 * @param url
	 * @return
	 */
	public static String addRequestParamsWithUrl(Context context,String url){
	    
		// An url that StringUtil.isEmpty reports empty is returned unchanged, and no stored values
		// are read.
		if (StringUtil.isEmpty(url)) {
			return url;
		}

		if(url.contains("?")){
			if(!url.endsWith("&")){
				url += "&";
			}
		}else{
			url +="?";
		}

		url += "userName=" + AppContextUtil.getValue(context, "userName") + "&";
		url += "userOrgCode=" + AppContextUtil.getValue(context, "userOrgCode") + "&";
		// indexOf > 0 matches only when "sq-oa-web" appears after the first character; then the
		// parameter is named token, and otherwise tokenKey, with the same stored value in both
		// cases.
		if(url.indexOf("sq-oa-web")>0){
			url += "token=" + AppContextUtil.getValue(context, "tokenKey");
		}else{
			url += "tokenKey=" + AppContextUtil.getValue(context, "tokenKey");
		}
		
		return url;
	}
	
	/**
	 * 在URL后拼接一个参数
	 * @param url
	 * @param key
	 * @param value
	 * @return
	 */
	public static String addParams(String url, String key, String value) {

		// Uses the same separator rule as addRequestParamsWithUrl, and key and value are
		// concatenated exactly as given.
		if(url.contains("?")){
			if(!url.endsWith("&")){
				url += "&";
			}
		}else{
			url +="?";
		}

		url += key + "=" + value;

		return url;
	}
}
