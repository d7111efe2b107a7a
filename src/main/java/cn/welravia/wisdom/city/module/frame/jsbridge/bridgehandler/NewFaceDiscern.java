/*
 * Connects face-recognition requests from the web page to a NewFaceDiscernBridge object, which is
 * itself the handler registered for newFaceDiscern. The bridge is built at registration with the
 * fragment's activity and a callback that forwards each request to the dispatch callback. The host
 * passes Intents it receives to onRequest, which hands them to the stored bridge. Before
 * registration the field is null and onRequest ignores the call.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.ui.face_discern.NewFaceDiscernBridge;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

public class NewFaceDiscern implements IBridgeHanlder {

    /**
     * Set only by registerHandler; a second registration replaces it, so onRequest reaches only
     * the latest bridge.
     */
    NewFaceDiscernBridge newFaceDiscernBridge;

    @Override
    public void registerHandler(BridgeWebView webView, Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        // Read once at registration; if the fragment is not attached yet this is null and is
        // passed to the bridge as is.
        Activity activity = fragment.getActivity();
        newFaceDiscernBridge = new NewFaceDiscernBridge(activity, fragment, new NewFaceDiscernBridge.HandlerCallback() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete(JSHandler.newFaceDiscern, function, data, jsBridgeManager);
                }
            }
        });
        webView.registerHandler(JSHandler.newFaceDiscern, newFaceDiscernBridge);

    }

    public void onRequest(Intent data) {
        if (newFaceDiscernBridge != null) {
            newFaceDiscernBridge.onRequest(data);
        }
    }

    @Override
    public void bridgeBindData(String bindData) {

    }

    @Override
    public void onRecycle() {

    }

    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... bindViews) {

    }
}
