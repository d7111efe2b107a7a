/*
 * Contract for a bridge handler. registerHandler binds one named call on the web view, using the
 * fragment for its activity and reporting calls to the optional dispatch callback; the other hooks
 * cover view binding, data and cleanup.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeWebView;

public interface IBridgeHanlder {
    void registerHandler(BridgeWebView bridgeWebView, Fragment fragment, DispatchCallBack dispatchCallBack, JSBridgeManager jsBridgeManager);

    void bridgeBindView(View view);

    void bridgeBindViews(View... views);

    void bridgeBindData(String tag);

    void onRecycle();
}
