package cn.welravia.web.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView with a JS bridge: a page calls a handler registered here by name, with data, and gets
 * the handler's answer back (the page side is assets/jsbridge.js).
 */
public class BridgeWebView extends WebView {

    /** The scheme of the navigations that carry a page's calls. */
    static final String SCHEME = "jsbridge";

    private static final String TAG = "BridgeWebView";

    private final Map<String, BridgeHandler> handlers = new HashMap<String, BridgeHandler>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** A later handler under the same name replaces the earlier one. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handlerName != null && handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /**
     * A page's call, as the jsbridge://call/&lt;json&gt; navigation carries it: runs the handler
     * named in it and sends its answer back when the call asked for one.
     */
    void handleMessage(String url) {
        JSONObject message;
        try {
            message = new JSONObject(Uri.decode(url.substring((SCHEME + "://call/").length())));
        } catch (JSONException | IndexOutOfBoundsException e) {
            Log.w(TAG, "not a bridge call: " + url);
            return;
        }
        String handlerName = message.optString("handlerName");
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            Log.w(TAG, "no handler named " + handlerName);
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        handler.handler(message.optString("data", null), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId != null) {
                    sendResponse(callbackId, data);
                }
            }
        });
    }

    private void sendResponse(String callbackId, String data) {
        JSONObject response = new JSONObject();
        try {
            response.put("responseId", callbackId);
            response.put("responseData", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        final String script = "javascript:WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(response.toString()) + ");";
        // handlers may answer from any thread; the WebView is only touched on its own
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(script);
            }
        });
    }
}
