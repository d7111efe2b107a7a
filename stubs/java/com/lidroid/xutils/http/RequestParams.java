/*
 * Stand-in for xUtils 2's RequestParams (xUtils is not served): the query-string parameters of a
 * request and the charset they are encoded in.
 */
package com.lidroid.xutils.http;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

import java.util.ArrayList;
import java.util.List;

public class RequestParams {

    private final String charset;
    private List<NameValuePair> queryStringParams;

    public RequestParams(String charset) {
        this.charset = charset;
    }

    public String getCharset() {
        return charset;
    }

    public void addQueryStringParameter(String name, String value) {
        if (queryStringParams == null) {
            queryStringParams = new ArrayList<NameValuePair>();
        }
        queryStringParams.add(new BasicNameValuePair(name, value));
    }

    /** The parameters added, in order; null when none was added. */
    public List<NameValuePair> getQueryStringParams() {
        return queryStringParams;
    }
}
