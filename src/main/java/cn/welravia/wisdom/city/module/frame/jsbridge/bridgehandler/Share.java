/*
 * Opens the Android share sheet for text sent by the page's "share" call. The handler reports the
 * data to dispatchCallBack and reads the required "key", "title" and "desc" fields. It passes them
 * to shareText, which builds an ACTION_SEND intent and starts it from the fragment.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import org.json.JSONObject;

public class Share implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("share", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete("share", function, data, jsBridgeManager);
                    }
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws when any of the three keys is missing, so the whole share
                    // is skipped and the exception is only printed.
                    String key = jsonObject.getString("key");
                    String title = jsonObject.getString("title");
                    String desc = jsonObject.getString("desc");
                    // The arguments go in shareText's own order: title, then key, then desc.
                    shareText(title, key, desc, fragment);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * 分享文本
     *
     * @param title
     * @param key
     * @param desc
     */
    private void shareText(String title, String key, String desc, Fragment fragment) {
        // With no body there is nothing to send, so an empty or null desc returns before any
        // intent is built.
        if (null == desc || "".equals(desc)) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");//此处可发送txt
        // "android.intent.extra.SUBJECT"是邮件主题
        if (null != key && !"".equals(key)) {
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, key);
        }
        // "android.intent.extra.TEXT"是邮件正文
        shareIntent.putExtra(Intent.EXTRA_TEXT, desc);

        // A non-empty title wraps the intent in a chooser with that title as its heading;
        // otherwise the intent is started directly.
        if (null != title && !"".equals(title)) {
            fragment.startActivity(Intent.createChooser(shareIntent, title));
        } else {
            fragment.startActivity(shareIntent);
        }
    }

    @Override
    public void bridgeBindView(View mView) {

    }

    @Override
    public void bridgeBindViews(View... mViews) {

    }

    @Override
    public void bridgeBindData(String mData) {

    }

    @Override
    public void onRecycle() {

    }
}
