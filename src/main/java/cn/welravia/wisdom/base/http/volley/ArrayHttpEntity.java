/*
 * Builds a URL-encoded form body from a concurrent map of name/value pairs plus a list of
 * ParamsEntity pairs, and installs it as this entity's content in the constructor. format joins
 * the map part (format1) and the list part (format2) with '&'. Each part encodes every name and
 * value with URLEncoder in the charset the constructor chose. That charset is kept in
 * contentCharset so getContentType reports the same charset used to turn the body into bytes.
 */
package cn.welravia.wisdom.base.http.volley;

import android.text.TextUtils;

import cn.welravia.common_base.net.volley.ParamsEntity;

import com.android.volley.http.HttpEntity;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 说明：类似HttpEntity
 */
public class ArrayHttpEntity extends HttpEntity{

	private String contentCharset;

	public ArrayHttpEntity(ConcurrentHashMap<String, String> nameValuePairs,
			List<ParamsEntity> ps, String targetChart) {
		// A null or empty charset falls back to the DEFAULT_CHARSET constant, so both the encoding
		// and the content type always name a charset.
		targetChart = TextUtils.isEmpty(targetChart) ? DEFAULT_CHARSET : targetChart;
		contentCharset = targetChart;
		String formatStr = format(nameValuePairs, ps, targetChart);
		if(formatStr == null){
			return;
		}
		try {
			// If the charset name is unknown, the exception is only printed and no content is set.
			setContent(new ByteArrayInputStream(formatStr.getBytes(targetChart)));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	public String format(
			final ConcurrentHashMap<String, String> nameValuePairs,
			final List<ParamsEntity> ps, final String encoding) {
		final StringBuilder result = new StringBuilder();
		//暂时为ConcurrentHashMap 部分
		result.append(format1(nameValuePairs,encoding));
		// The separator is added only when the map produced text, so an empty map does not start
		// the body with '&'.
		if(result.length()>0){
			result.append('&');
		}
		result.append(format2(ps,encoding));
		return result.toString();
	}
	
	public String format1(
			final ConcurrentHashMap<String, String> nameValuePairs, final String encoding) {
		final StringBuilder result = new StringBuilder();
		//暂时为ConcurrentHashMap 部分
		for (Map.Entry<String, String> entry : nameValuePairs.entrySet()) {
            final String encodedName = encodeFormFields(entry.getKey(), encoding);
            final String encodedValue = encodeFormFields(entry.getValue(), encoding);
            if (result.length() > 0) {
                result.append('&');
            }
            result.append(encodedName);
            // A null encoded value, from a null input or a failed encoding, leaves a bare name
            // with no '='.
            if (encodedValue != null) {
                result.append("=");
                result.append(encodedValue);
            }
		}
		return result.toString();
	}
	
	public String format2(
			final List<ParamsEntity> ps, final String encoding) {
		final StringBuilder result = new StringBuilder();
		// List entries keep their list order; for example ("q", "a b") in UTF-8 becomes "q=a+b".
		for (ParamsEntity entity : ps) {
			final String encodedName = encodeFormFields(entity.getParamsName(), encoding);
			final String encodedValue = encodeFormFields(entity.getParamsValue(), encoding);
			if (result.length() > 0) {
				result.append('&');
			}
			result.append(encodedName);
			if (encodedValue != null) {
				result.append("=");
				result.append(encodedValue);
			}
		}
		return result.toString();
	}
	
    /**
     * Returns null for null content or for an unsupported charset, and callers treat null as "no
     * value".
     */
    private String encodeFormFields (final String content, final String charset) {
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
    
    @Override
    public String getContentType() {
    	// Uses the same charset as the body bytes.
    	return createContentType("application/x-www-form-urlencoded",contentCharset);
    }
}
