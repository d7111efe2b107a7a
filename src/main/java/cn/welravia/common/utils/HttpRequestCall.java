/*
 * Runs one form POST through BaseRunableAction and reports the outcome through the ICallBack
 * passed to the constructor. Parameters are added first. startHttpRequest then records the URL and
 * extra objects and calls startThread.
 */
package cn.welravia.common.utils;

import cn.welravia.common.base.BaseRunableAction;
import cn.welravia.common.base.ICallBack;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 通过http异步请求服务
 * 
 */
public class HttpRequestCall extends BaseRunableAction {
	public final static String CALLBACK_TYPE_SUCCESS = "HttpRequestCall.success";// 成功回调类型
	public final static String CALLBACK_TYPE_FAIL = "HttpRequestCall.fail";
	private Object others;// 回调中的其他请求参数

	private String sUrl;// 请求地址
	private ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

	public HttpRequestCall(ICallBack cb) {
		super(cb);
	}

	/**
	 * 添加参数 参数key
	 * 
	 * @param key
	 *            参数key
	 * @param value
	 *            参数值
	 */
	public void addParams(String key, int value) {
		addParams(key, String.valueOf(value));
	}

	/**
	 * 添加参数 参数key
	 * 
	 * @param key
	 *            参数key
	 * @param value
	 *            参数值
	 */
	public void addParams(String key, String value) {
		params.add(new BasicNameValuePair(key, value));
	}

	/**
	 * 在新线程中执行请求
	 */
	public void startHttpRequest(String sUrl, Object... objects) {
		// The varargs array itself is stored and handed back as is in the success callback.
		this.others = objects;
		this.sUrl = sUrl;

		super.startThread();
	}

	@Override
	public void run() {
		// A new HttpRequest is built for each run, so no cookies carry over between runs; a
		// non-200 status still reaches the success callback, with a null result.
		try {
			// 通过http请求
			String result = new HttpRequest().exePost(sUrl, params);
			callBack(CALLBACK_TYPE_SUCCESS, result, others);
		} catch (Exception e) {
			// Failures pass only the exception, without the extra objects.
			callBack(CALLBACK_TYPE_FAIL, e);
		}
	}
}
