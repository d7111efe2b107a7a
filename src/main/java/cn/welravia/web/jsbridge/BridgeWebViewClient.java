package cn.welravia.web.jsbridge;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Hands a page's bridge calls (jsbridge:// navigations) to the BridgeWebView, and loads the page
 * side of the bridge (assets/jsbridge.js) into each page that has finished loading.
 */
public class BridgeWebViewClient extends WebViewClient {

    private static final String SCRIPT = "jsbridge.js";
    private static String script;

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && url.startsWith(BridgeWebView.SCHEME + "://")) {
            webView.handleMessage(url);
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String js = script(view);
        if (js != null) {
            view.loadUrl("javascript:" + js);
        }
    }

    private static synchronized String script(WebView view) {
        if (script == null) {
            try (InputStream in = view.getContext().getAssets().open(SCRIPT)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                script = out.toString("UTF-8");
            } catch (IOException e) {
                Log.e("BridgeWebViewClient", "no " + SCRIPT, e);
            }
        }
        return script;
    }
}
