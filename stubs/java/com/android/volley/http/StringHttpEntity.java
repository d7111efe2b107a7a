/*
 * Stand-in for the unpublished Volley "manager" add-on: a form (x-www-form-urlencoded) body.
 */
package com.android.volley.http;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class StringHttpEntity extends HttpEntity {

    private final String charset;

    public StringHttpEntity(Map<String, String> params, String charset) {
        this.charset = charset == null ? DEFAULT_CHARSET : charset;
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), this.charset)).append('=')
                        .append(URLEncoder.encode(entry.getValue(), this.charset));
            }
            setContent(new ByteArrayInputStream(body.toString().getBytes(this.charset)));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String getContentType() {
        return createContentType("application/x-www-form-urlencoded", charset);
    }
}
