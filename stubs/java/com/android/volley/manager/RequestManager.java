/*
 * Stand-in for the unpublished Volley "manager" add-on: posts a RequestMap through the served
 * Volley library (com.android.volley:volley) and reports to a RequestListener on the main thread.
 */
package com.android.volley.manager;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.android.volley.http.HttpEntity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.Map;

public class RequestManager {

    public interface RequestListener {
        void onRequest();

        void onSuccess(String response, Map<String, String> headers, String url, int actionId);

        void onError(String errorMsg, String url, int actionId);
    }

    private static final RequestManager INSTANCE = new RequestManager();

    private RequestQueue queue;

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
    }

    /**
     * Posts data's entity to url; timeoutCount is the per-try timeout in ms, retryTimes the
     * number of retries, actionId is handed back to the listener.
     */
    public LoadController post(final String url, RequestMap data, final RequestListener listener,
            boolean shouldCache, int timeoutCount, int retryTimes, final int actionId) {
        final HttpEntity entity = data == null ? null : data.getEntity();
        EntityRequest request = new EntityRequest(url, entity, listener, actionId);
        request.setShouldCache(shouldCache);
        request.setRetryPolicy(new DefaultRetryPolicy(timeoutCount, retryTimes,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (listener != null) {
            listener.onRequest();
        }
        queue.add(request);
        return new LoadController(request);
    }

    /** What the app's ExceptionUtil reads: the failing exception's name, or the HTTP status. */
    static String errorMessage(VolleyError error) {
        if (error.networkResponse != null) {
            return "Server Response Error (" + error.networkResponse.statusCode + ")";
        }
        if (error instanceof TimeoutError) {
            return SocketTimeoutException.class.getName();
        }
        Throwable cause = error.getCause() != null ? error.getCause() : error;
        return cause.toString();
    }

    private static class EntityRequest extends Request<String> {

        private final HttpEntity entity;
        private final RequestListener listener;
        private final String url;
        private final int actionId;
        private byte[] body;
        private Map<String, String> headers = Collections.emptyMap();

        EntityRequest(String url, HttpEntity entity, final RequestListener listener, final int actionId) {
            super(Method.POST, url, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (listener != null) {
                        listener.onError(errorMessage(error), url, actionId);
                    }
                }
            });
            this.entity = entity;
            this.listener = listener;
            this.url = url;
            this.actionId = actionId;
        }

        @Override
        public String getBodyContentType() {
            return entity == null ? super.getBodyContentType() : entity.getContentType();
        }

        @Override
        public synchronized byte[] getBody() throws AuthFailureError {
            if (body == null && entity != null) {
                try {
                    body = entity.toByteArray();
                } catch (IOException e) {
                    throw new AuthFailureError("request body unreadable", e);
                }
            }
            return body;
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            headers = response.headers == null ? Collections.<String, String>emptyMap() : response.headers;
            String text;
            try {
                text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                text = new String(response.data);
            }
            return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(String response) {
            if (listener != null) {
                listener.onSuccess(response, headers, url, actionId);
            }
        }
    }
}
