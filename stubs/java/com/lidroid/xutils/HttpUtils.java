/*
 * Stand-in for xUtils 2's HttpUtils (xUtils is not served), written from the app's calls
 * (cn.welravia.wisdom.base.xutils.XUtilsTask): sends the request through the served OkHttp client
 * and reports to the RequestCallBack on the main thread, as xUtils does. As in xUtils, the
 * query-string parameters go into the URL whatever the method, and a GET answer is kept for the
 * cache expiry and answered again from memory within it.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.NameValuePair;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /** GET answers by URL: the time they came and the text. */
    private static final Map<String, Object[]> CACHE = new HashMap<String, Object[]>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private long cacheExpiry = 60 * 1000;

    public void configCurrentHttpCacheExpiry(long expiry) {
        this.cacheExpiry = expiry;
    }

    @SuppressWarnings("unchecked")
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestParams params,
            final RequestCallBack<T> callBack) {
        final String fullUrl;
        try {
            fullUrl = withQuery(url, params);
        } catch (UnsupportedEncodingException e) {
            callBack.onFailure(new HttpException(e), e.getMessage());
            return;
        }
        callBack.onStart();
        final boolean get = method == HttpRequest.HttpMethod.GET;
        if (get) {
            synchronized (CACHE) {
                Object[] cached = CACHE.get(fullUrl);
                if (cached != null && System.currentTimeMillis() - (Long) cached[0] < cacheExpiry) {
                    callBack.onSuccess(new ResponseInfo<T>(200, (T) cached[1]));
                    return;
                }
            }
        }
        Request.Builder request = new Request.Builder().url(fullUrl);
        if (!get) {
            request.post(RequestBody.create(null, new byte[0]));
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(new HttpException(e), e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int status = response.code();
                final String text = response.body().string();
                if (get && response.isSuccessful()) {
                    synchronized (CACHE) {
                        CACHE.put(fullUrl, new Object[]{System.currentTimeMillis(), text});
                    }
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (status >= 300) {
                            callBack.onFailure(new HttpException(status, text), text);
                        } else {
                            long length = text.length();
                            callBack.onLoading(length, length, false);
                            callBack.onSuccess(new ResponseInfo<T>(status, (T) text));
                        }
                    }
                });
            }
        });
    }

    private static String withQuery(String url, RequestParams params) throws UnsupportedEncodingException {
        if (params == null || params.getQueryStringParams() == null) {
            return url;
        }
        String charset = params.getCharset() == null ? "UTF-8" : params.getCharset();
        StringBuilder full = new StringBuilder(url);
        char separator = url.contains("?") ? '&' : '?';
        for (NameValuePair pair : params.getQueryStringParams()) {
            full.append(separator).append(URLEncoder.encode(pair.getName(), charset)).append('=')
                    .append(pair.getValue() == null ? "" : URLEncoder.encode(pair.getValue(), charset));
            separator = '&';
        }
        return full.toString();
    }
}
