/*
 * Handles the logout bridge call by running LogoutBridgeHandler.logout on the fragment's activity.
 * It then reports the call to the dispatch callback with the raw request data.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.welravia.wisdom.city.module.frame.client.LogoutBridgeHandler;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

public class Logout implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack callBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("logout",
                new BridgeHandler() {

                    @Override
                    public void handler(String data, CallBackFunction function) {
                        FragmentActivity activity = fragment.getActivity();
                        // A failing logout is only printed and shown as an error toast, and
                        // execution still continues to the dispatch step.
                        try {
                            LogoutBridgeHandler.logout(activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            TipsToast.makeErrorTips(activity, "注销异常！");
                        }
                        // The dispatch callback is told after the logout attempt whether or not it
                        // succeeded. No reply is sent to the page from here.
                        if (callBack != null) {
                            callBack.dispatchComplete("logout", function, data, jsBridgeManager);
                        }
                    }

                });
    }

    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... views) {

    }

    @Override
    public void bridgeBindData(String tag) {

    }

    @Override
    public void onRecycle() {

    }
}
