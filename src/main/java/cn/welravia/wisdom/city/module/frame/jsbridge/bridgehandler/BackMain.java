/*
 * Lets the page ask to leave the current web screen, and does nothing itself beyond forwarding the
 * request. Any closing or navigation is left to the DispatchCallBack that receives the request.
 * The handler never uses the fragment or the callback function directly.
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
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

public class BackMain implements IBridgeHanlder {

    @Override
    public void registerHandler(BridgeWebView bridgeWebView, final Fragment fragment, final DispatchCallBack dispatchCallBack,
                                final JSBridgeManager jsBridgeManager) {

        // With no DispatchCallBack supplied, this handler is a no-op: the page's callback function
        // is never invoked and no screen change occurs.
        bridgeWebView.registerHandler(JSHandler.backMain, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete(JSHandler.backMain, function, data, jsBridgeManager);
                }

            }
        });

    }

    @Override
    public void bridgeBindData(String data) {

    }

    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... views) {

    }

    @Override
    public void onRecycle() {

    }

}
