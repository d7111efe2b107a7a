/*
 * Registers the bridge handler named by BaseJSHandler.windowClose, so the web page can close the
 * screen that hosts it. Each call notifies the optional dispatch callback first, then finishes the
 * fragment's activity.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_config.jsbridge.BaseJSHandler;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

public class WindowClose implements IBridgeHanlder {

    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... views) {

    }

    @Override
    public void bridgeBindData(String bId) {

    }

    @Override
    public void registerHandler(final BridgeWebView view, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        // The handler name comes from the shared BaseJSHandler constant, so it must match the name
        // the page uses when it calls the bridge.
        view.registerHandler(BaseJSHandler.windowClose, new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete(BaseJSHandler.windowClose,
                            function, data, jsBridgeManager);
                }
                // Both checks matter: the fragment may be null, and getActivity() returns null
                // once a fragment is detached. In either case the call only notifies and closes
                // nothing.
                if (null != fragment && null != fragment.getActivity())
                    fragment.getActivity().finish();
            }
        });
    }


    @Override
    public void onRecycle() {

    }
}
