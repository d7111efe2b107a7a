/*
 * Handles the quit bridge call by notifying the optional dispatch callback with the request data
 * and then finishing the fragment's activity.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

/**
 * H5请求关闭当前页面时触发
 */
public class Quit implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("quit", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // The callback runs before finish(), so it sees the call before the activity
                    // has been asked to close.
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete("quit", function, data, jsBridgeManager);
                    }
                    // A null activity makes this throw and the catch only prints it. No reply is
                    // sent to the page in either case.
                    fragment.getActivity().finish();
                } catch (Exception e) {
                    e.printStackTrace();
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
