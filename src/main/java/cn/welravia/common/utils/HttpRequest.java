/*
 * Wraps an Apache HttpClient to send form POSTs, multipart file uploads and plain GETs. The
 * string-returning calls give back the response body when the status is 200, and otherwise log the
 * status and return null. Callers can collect name/value pairs with addParameter. The overloads
 * without an explicit list send that shared list, which persists between calls until
 * clearParameter. Each POST is stored so cancelRequest can abort it, and one client backs all
 * calls, so cookies received carry over to later requests.
 */
package cn.welravia.common.utils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieOrigin;
import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.CookieSpecFactory;
import org.apache.http.cookie.MalformedCookieException;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BrowserCompatSpec;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * http请求帮助类
 * 
 * 
 */
public class HttpRequest {
	/**
	 * Backs every call; its cookie store keeps cookies between requests made through this object.
	 */
	private DefaultHttpClient defaultHttpClient = null;
	/**
	 * Used only to encode the text parts of multipart uploads; form-encoded POSTs always use UTF-8
	 * regardless of this value.
	 */
	private String charSet = "utf-8";

	public HttpRequest() {
		defaultHttpClient = new DefaultHttpClient();
	}

	/**
	 * 使用现有实例化的httpclient
	 * 
	 * @param defaultHttpClient
	 */
	public HttpRequest(DefaultHttpClient defaultHttpClient) {
		// A fresh client is built rather than reusing the argument; only the argument's cookie
		// store is taken over, so its other settings are not carried across. With null, this
		// behaves like the no-arg constructor.
		this.defaultHttpClient = new DefaultHttpClient();
		// 忽略cookie 规则
		if (defaultHttpClient != null) {
			// Registers a cookie spec whose validate does nothing, so cookies that would fail
			// browser-compatible domain or path checks are still accepted.
			CookieSpecFactory csf = new CookieSpecFactory() {
				public CookieSpec newInstance(HttpParams params) {
					return new BrowserCompatSpec() {
						@Override
						public void validate(Cookie cookie, CookieOrigin origin)
								throws MalformedCookieException {
						}
					};
				}
			};
			this.defaultHttpClient.getCookieSpecs().register("easy", csf);
			// Selects the spec registered under "easy" just above; the name must match the
			// register call.
			this.defaultHttpClient.getParams().setParameter(
					ClientPNames.COOKIE_POLICY, "easy");
			// 同步cookie
			this.defaultHttpClient.setCookieStore(defaultHttpClient
					.getCookieStore());
		}
	}

	/**
	 * 初始化
	 * 
	 * @param charSet
	 *            字符集
	 */
	public HttpRequest(String charSet) {
		// Chains to the no-arg constructor so a new client exists before the charset is replaced.
		this();
		this.charSet = charSet;
	}

	/**
	 * 参数设置
	 * 
	 * @param key
	 * @param value
	 */
	public void addParameter(String key, String value) {
		// Duplicate keys are kept as separate pairs and all of them are sent.
		params.add((new BasicNameValuePair(key, value)));
	}

	/**
	 * 获取所有参数
	 * 
	 * @return
	 */
	public ArrayList<NameValuePair> getParameters() {
		// Returns the live list, so changes made by the caller affect later requests.
		return params;
	}

	/**
	 * Holds the latest POST of any kind so cancelRequest can abort it; each new POST overwrites
	 * it.
	 */
	HttpPost request = null;

	/**
	 * 使用Post方式处理 request
	 * 
	 * @param params
	 * @param urlStr
	 * @return
	 * @throws Exception
	 */
	public String execute(String urlStr, ArrayList<NameValuePair> params)
			throws Exception {
		request = new HttpPost(urlStr);
		if (params != null) {
			// With null params the POST is sent without a body.
			request.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
		}
		HttpResponse response = defaultHttpClient.execute(request);
		int statusCode = response.getStatusLine().getStatusCode();
		// Only exactly 200 yields the body; any other code, such as 201 or 204, is logged and null
		// is returned, while transport errors propagate as exceptions.
		if (statusCode == 200) {
			return EntityUtils.toString(response.getEntity());
		} else {
			LogEx.Msg("httprequest status:", statusCode);
		}
		return null;
	}

	/**
	 * Kept apart from request, so cancelRequest does not reach GETs.
	 */
	HttpGet requestGet = null;

	/**
	 * 使用Get方式处理 requestGet
	 * 
	 * @param urlStr
	 * @return
	 * @throws Exception
	 */
	public String exeGet(String urlStr) throws Exception {
		// The shared parameters are passed on but the private overload does not read them, so the
		// URL must already carry any query string.
		return exeGet(urlStr, params);
	}

	/**
	 * 使用Get方式处理 requestGet，参数不会附加到url上
	 * 
	 * @param urlStr
	 * @param params
	 * @return
	 * @throws Exception
	 */
	private String exeGet(String urlStr, ArrayList<NameValuePair> params)
			throws Exception {
		requestGet = new HttpGet(urlStr);
		HttpResponse response = defaultHttpClient.execute(requestGet);
		int statusCode = response.getStatusLine().getStatusCode();
		if (statusCode == 200) {
			return EntityUtils.toString(response.getEntity());
		} else {
			LogEx.Msg("httprequest status:", statusCode);
		}
		return null;
	}

	/**
	 * 使用Post方式处理 request
	 * 
	 * @param params
	 * @param urlStr
	 * @return HttpResponse
	 * @throws Exception
	 */
	public HttpResponse executeForResponse(String urlStr,
			ArrayList<NameValuePair> params) throws Exception {
		request = new HttpPost(urlStr);
		if (params != null) {
			request.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
		}
		// Returns the raw response without checking the status; the caller reads the status and
		// entity itself.
		return defaultHttpClient.execute(request);
	}

	/**
	 * 使用post方式提交数据返回http的响应数据
	 * 
	 * @param urlStr
	 *            提交请求的url地址
	 * @return HttpResponse 返回响应的数据
	 * @throws Exception
	 */
	public HttpResponse exePostForResponse(String urlStr) throws Exception {
		return executeForResponse(urlStr, params);
	}

	public String exePost(String urlStr) throws Exception {
		return execute(urlStr, params);
	}

	/**
	 * 提交请求 返回字符串类型数据
	 * 
	 * @param urlStr
	 *            提交请求的url地址
	 * @param params
	 *            提交的参数
	 * @return 返回相应的字符串数据
	 * @throws Exception
	 */
	public String exePost(String urlStr, ArrayList<NameValuePair> params)
			throws Exception {
		return execute(urlStr, params);

	}

	/**
	 * 发送文件到服务器
	 * 
	 * @param urlStr
	 *            url地址
	 * @param files
	 *            要发送的文件
	 * @return 返回服务器发送的信息
	 * @throws Exception
	 */
	public String exePostFiles(String urlStr, ArrayList<File> files)
			throws Exception {
		return exePostFiles(urlStr, params, files);
	}

	/**
	 * 指定发送的参数
	 * 
	 * @param urlStr
	 * @param params
	 * @param files
	 * @return
	 * @throws Exception
	 */
	public String exePostFiles(String urlStr, ArrayList<NameValuePair> params,
			ArrayList<File> files) throws Exception {
		MultipartEntity entity = new MultipartEntity(
				HttpMultipartMode.BROWSER_COMPATIBLE);
		if (params != null) {
			for (NameValuePair npv : params) {
				// Each pair becomes a text part named by its key and encoded with charSet.
				StringBody strBody = new StringBody(npv.getValue(),
						Charset.forName(charSet));
				entity.addPart(npv.getName(), strBody);
			}
		}
		if (files != null) {
			int i = 0;
			for (File file : files) {
				FileBody fileBody = new FileBody(file);
				// Files are named by position: the first is file0, the second file1, and so on, so
				// the server must expect these part names.
				entity.addPart("file" + i, fileBody);
				i++;
			}
		}
		request = new HttpPost(urlStr);
		request.setEntity(entity);
		HttpResponse response = defaultHttpClient.execute(request);
		int statusCode = response.getStatusLine().getStatusCode();
		if (statusCode == 200) {
			return EntityUtils.toString(response.getEntity());
		} else {
			LogEx.Msg("httprequest status:", statusCode);
		}
		return null;
	}

	/**
	 * 指定发送的参数
	 * 
	 */
	public String exePostFiles(String urlStr, ArrayList<NameValuePair> params,
			HashMap<String, File> files) throws Exception {
		MultipartEntity entity = new MultipartEntity(
				HttpMultipartMode.BROWSER_COMPATIBLE);
		if (params != null) {
			for (NameValuePair npv : params) {
				StringBody strBody = new StringBody(npv.getValue(),
						Charset.forName(charSet));
				entity.addPart(npv.getName(), strBody);
			}
		}
		if (files != null) {
			// Here the map key names each file part, and part order follows HashMap iteration,
			// which is not fixed.
			for (String key : files.keySet()) {
				File file = files.get(key);
				FileBody fileBody = new FileBody(file);
				entity.addPart(key, fileBody);
			}
		}
		request = new HttpPost(urlStr);
		request.setEntity(entity);
		HttpResponse response = defaultHttpClient.execute(request);
		int statusCode = response.getStatusLine().getStatusCode();
		if (statusCode == 200) {
			return EntityUtils.toString(response.getEntity());
		} else {
			LogEx.Msg("httprequest status:", statusCode);
		}
		return null;
	}

	/**
	 * 指定发送的参数
	 * 
	 * @param urlStr
	 * @param files
	 * @return
	 * @throws Exception
	 */
	public String exePostFiles(String urlStr, HashMap<String, File> files)
			throws Exception {
		return exePostFiles(urlStr, params, files);
	}

	/**
	 * 取消请求
	 */
	public void cancelRequest() {
		if (request != null) {
			// Aborting the stored POST makes an execute in progress on it end with an exception.
			request.abort();
		}
	}

	/**
	 * Shared parameter list read by the overloads without an explicit list; although declared
	 * late, field initialisers run before any constructor body.
	 */
	private ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

	public void clearParameter() {
		// Call between unrelated requests, otherwise earlier pairs are sent again.
		params.clear();
	}

	public DefaultHttpClient getDefaultHttpClient() {
		return defaultHttpClient;
	}
}
