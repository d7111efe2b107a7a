/*
 * Builds an application/x-www-form-urlencoded request body from a map of plain parameters plus a
 * list of name/value pairs whose names may repeat. The constructor settles on a charset and calls
 * format, which joins the output of format1 (map entries) and format2 (list entries) with '&'.
 * Every name and value passes through encodeFormFields. The resulting string's bytes in that
 * charset become the entity content, and getContentType reports the same charset.
 */
package cn.welravia.common_base.net.volley;

import android.text.TextUtils;

import com.android.volley.http.HttpEntity;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 
 * 用户请求数组参数的实体
 *
 */
public class ArrayHttpEntity extends HttpEntity {

	/**
	 * Set once in the constructor and used both to encode the body bytes and in the Content-Type
	 * header.
	 */
	private String contentCharset;

	public ArrayHttpEntity(ConcurrentHashMap<String, String> urlParams, List<ParamsEntity> arrayParams, String charset) {
		// A null or empty charset falls back to the inherited DEFAULT_CHARSET.
		if (TextUtils.isEmpty(charset))
			charset = DEFAULT_CHARSET;
		this.contentCharset = charset;
		String str = format(urlParams, arrayParams, charset);
		if (str == null)
			return;

		ByteArrayInputStream bais;
		try {
			// If the charset name is unsupported, the exception is printed and no content is set.
			bais = new ByteArrayInputStream(str.getBytes(charset));
			super.setContent(bais);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 返回格式化后的参数
	 * @param urlParams
	 * @param arrayParams
	 * @param paramCharset
	 * @return
	 */
	public String format(ConcurrentHashMap<String, String> urlParams, List<ParamsEntity> arrayParams, String paramCharset) {
		StringBuilder result = new StringBuilder();
		result.append(format1(urlParams, paramCharset));
		// The '&' is added only when the map produced text, so with an empty map the body starts
		// directly with the list pairs.
		if (result.length() > 0)
			result.append('&');
		result.append(format2(arrayParams, paramCharset));
		return result.toString();
	}
	
	/**
	 * 以String的方式传递的数据,将参数转化成url
	 * @param urlParams
	 * @param paramCharset
	 * @return
	 */
	public String format1(ConcurrentHashMap<String, String> urlParams, String paramCharset) {
		StringBuilder result = new StringBuilder();
		// Pairs come out in ConcurrentHashMap iteration order, not insertion order.
		for (Map.Entry<String, String> parameter : urlParams.entrySet()) {
			String encodedName = encodeFormFields(parameter.getKey(), paramCharset);
			String encodedValue = encodeFormFields(parameter.getValue(), paramCharset);
			// The separator goes before every pair but the first, so a map {a=1, b=2} gives
			// "a=1&b=2" or "b=2&a=1".
			if (result.length() > 0)
				result.append('&');
			result.append(encodedName);
			// When encodeFormFields returns null, the name is written alone with no '='.
			if (encodedValue != null) {
				result.append("=");
				result.append(encodedValue);
			}
		}
		return result.toString();
	}
	
	/**
	 * 以数组的方式传递的数据,将参数转化成url
	 * @param arrayParams
	 * @param paramCharset
	 * @return
	 */
	public String format2(List<ParamsEntity> arrayParams, String paramCharset) {
		StringBuilder result = new StringBuilder();
		// List order is kept and names may repeat, so two entries named ids with values 1 and 2
		// give "ids=1&ids=2".
		for (ParamsEntity parameter : arrayParams) {
			String encodedName = encodeFormFields(parameter.getParamsName(), paramCharset);
			String encodedValue = encodeFormFields(parameter.getParamsValue(), paramCharset);
			if (result.length() > 0)
				result.append('&');
			result.append(encodedName);
			if (encodedValue != null) {
				result.append("=");
				result.append(encodedValue);
			}
		}
		return result.toString();
	}

	@Override
	public String getContentType() {
		// The declared charset is the one the body was built with.
		return createContentType("application/x-www-form-urlencoded", contentCharset);
	}
	
	/**
	 * Returns null for null content or an unsupported charset; otherwise standard form encoding,
	 * e.g. "a b&c" becomes "a+b%26c".
	 */
	private String encodeFormFields(String content, String charset) {
		if (content == null) {
			return null;
		}
		try {
			return URLEncoder.encode(content, charset);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return null;
	}
}
