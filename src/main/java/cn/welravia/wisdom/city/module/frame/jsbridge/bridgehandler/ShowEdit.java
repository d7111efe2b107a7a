/*
 * Opens an editing dialog when the page calls "showEdit". The handler reports the data to
 * dispatchCallBack and reads the text, title and textLength fields. It hands them, together with
 * the page's callback, to a new WebviewDialog shown over the fragment's activity.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.city.module.frame.dialog.WebviewDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class ShowEdit implements IBridgeHanlder {


    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("showEdit", new BridgeHandler() {
                    @Override
                    public void handler(String data, CallBackFunction function) {
                        try {
                            if (dispatchCallBack != null) {
                                dispatchCallBack.dispatchComplete("showEdit", function, data, jsBridgeManager);
                            }
                            JSONObject jsonObject = new JSONObject(data);
                            // A missing text field becomes an empty string, and the same holds for
                            // title below.
                            String content = jsonObject.optString("text");

                            String title = jsonObject.optString("title");
                            // A missing textLength is passed on as -1.
                            int length = jsonObject.optInt("textLength", -1);

                            // The page's callback goes to the dialog, so the dialog can answer the
                            // page once it is dismissed or confirmed.
                            WebviewDialog dialog = new WebviewDialog(fragment.getActivity(), content, length, title, function);
                            dialog.show();
                        } catch (JSONException e) {
                            // On invalid JSON no dialog is shown, though the dispatch above has
                            // already run.
                            e.printStackTrace();
                        }
                    }

                }
        );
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
