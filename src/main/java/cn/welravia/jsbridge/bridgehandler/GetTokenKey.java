/*
 * Binds the getTokenKey bridge name to a TokenKeyBridgeHandler built on the fragment's activity,
 * which does the token work. The callback passed in here only forwards each call to the optional
 * dispatch callback, along with the request data and reply function.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.jsbridge.utils.TokenKeyBridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

/**
 * 获取token，详细内容请参照TokenKeyBridgeHandler
 */
public class GetTokenKey implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        // The activity is taken from the fragment at registration time, not looked up again on
        // each call.
        webView.registerHandler("getTokenKey", new TokenKeyBridgeHandler(fragment.getActivity(),
                new TokenKeyBridgeHandler.HandlerCallback() {
                    @Override
                    public void handler(String data, CallBackFunction function) {
                        // With no dispatch callback, the call is handled without notifying anyone
                        // else.
                        if (dispatchCallBack != null) {
                            dispatchCallBack.dispatchComplete("getTokenKey", function, data, jsBridgeManager);
                        }
                    }
                }));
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
