/*
 * Mutable holder for one HTTP request: URL, method, timeout and UTF-8 RequestParams, all read by
 * XUtilsTask when it sends. The constructors chain down to default to POST and a 10,000 ms
 * timeout. Both add methods put parameters in the query string.
 */
package cn.welravia.wisdom.base.xutils;

import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.Map;
import java.util.Set;

/**
 * xUtils请求包装类
 */
public class XUtilsRequest {

	/** 请求url */
	public String url;
	/** 请求方式 **/
	public HttpRequest.HttpMethod method;
	/** 请求参数 **/
	public RequestParams requestParams;
	/** 设置请求超时时间 **/
	public int timeOut;

	public XUtilsRequest(String url) {
		this(url, HttpRequest.HttpMethod.POST);
	}

	/**
	 * Defaults the timeout to 1000 * 10 = 10,000 ms.
	 */
	public XUtilsRequest(String url, HttpRequest.HttpMethod method) {
		this(url, method, 1000 * 10);
	}

	public XUtilsRequest(String url, HttpRequest.HttpMethod method, int timeOut) {
		this.url = url;
		this.method = method;
		this.timeOut = timeOut;
		// Parameters are encoded as UTF-8.
		requestParams = new RequestParams("UTF-8");
	}

	/**
	 * 添加参数列表
	 * 
	 * @param params
	 */
	public void addParams(Map<String, String> params) {
		// A null map adds nothing; null values inside the map are still added, unlike in addParam.
		if (params != null) {
			Set<String> keys = params.keySet();
			for (String key : keys) {
				requestParams.addQueryStringParameter(key, params.get(key));
			}
		}
	}

	/**
	 * 添加参数
	 * 
	 * @param key
	 * @param value
	 */
	public void addParam(String key, String value) {
		// Null values are dropped; a null key is not checked.
		if (value != null)
			requestParams.addQueryStringParameter(key, value);
	}
}
