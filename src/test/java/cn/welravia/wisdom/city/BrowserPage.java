package cn.welravia.wisdom.city;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A page open in BrowserActivity, played by the test. Robolectric's WebView runs no JavaScript,
 * so the test hands the WebViewClient the jsbridge:// navigation the page script makes, and reads
 * the javascript: URL the bridge loads to answer.
 */
final class BrowserPage {

    final BrowserActivity activity;
    final BridgeWebView webView;

    private BrowserPage(BrowserActivity activity) {
        this.activity = activity;
        BridgeWebView found = null;
        ViewGroup refresh = activity.findViewById(R.id.browser_refresh);
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof BridgeWebView) {
                found = (BridgeWebView) refresh.getChildAt(i);
            }
        }
        webView = found;
    }

    static BrowserPage open(Intent intent) {
        return new BrowserPage(Robolectric.buildActivity(BrowserActivity.class, intent).setup().get());
    }

    static BrowserPage open(String url) {
        return open(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).putExtra("url", url));
    }

    ShadowWebView page() {
        return shadowOf(webView);
    }

    /** What the page script sends for callHandler(name, data, callback). */
    void call(String handlerName, String data) throws Exception {
        call(handlerName, data, "cb_1");
    }

    /** The same, from the page's callback callbackId. */
    void call(String handlerName, String data, String callbackId) throws Exception {
        JSONObject message = new JSONObject().put("handlerName", handlerName).put("callbackId", callbackId);
        if (data != null) {
            message.put("data", data);
        }
        boolean handled = page().getWebViewClient().shouldOverrideUrlLoading(webView,
                "jsbridge://call/" + Uri.encode(message.toString()));
        assertTrue("bridge calls are never loaded as pages", handled);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The answer the bridge sent to the page for the last call, or null. */
    JSONObject answer() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        String url = page().getLastLoadedUrl();
        String prefix = "javascript:WebViewJavascriptBridge._handleMessageFromNative(";
        if (url == null || !url.startsWith(prefix)) {
            return null;
        }
        String quoted = url.substring(prefix.length(), url.length() - 2);
        return new JSONObject(new JSONObject("{\"v\":" + quoted + "}").getString("v"));
    }

    /** The data of the last answer, as the page reads it. */
    String answerData() throws Exception {
        JSONObject answer = answer();
        return answer == null || answer.isNull("responseData") ? null : answer.getString("responseData");
    }

    /**
     * The text of the latest toast, the app's own tips, utilcode's ToastUtils (a text view in its
     * own layout) or a plain one; null when none shows.
     */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView tips = toast.getView() == null ? null : (TextView) toast.getView().findViewById(R.id.tips_msg);
        if (tips == null && toast.getView() != null) {
            tips = firstText(toast.getView());
        }
        return tips != null ? tips.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = firstText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
