/*
 * Handles the goBack bridge call by stepping back in the web view's history when it can, and
 * otherwise finishing the hosting activity. In both branches the dispatch callback receives a
 * GoBackResult built from the request data. That result is serialised to JSON with a flag saying
 * whether the activity is being finished.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_config.jsbridge.BaseJSHandler;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.jsbridge.entity.GoBackResult;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.blankj.utilcode.util.GsonUtils;

public class GoBack implements IBridgeHanlder {
    @Override
    public void registerHandler(final BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler(BaseJSHandler.goBack, new BridgeHandler() {

            @Override
            public void handler(final String data, CallBackFunction function) {
                // webView is the reference captured at registration, and nothing runs at all when
                // it is null.
                if (webView != null) {
                    if (webView.canGoBack()) {
                        // History navigation happens before the dispatch callback is told, with
                        // finishActivity false so listeners know the page stays open.
                        webView.goBack();
                        if (dispatchCallBack != null) {
                            GoBackResult goBackResult = new GoBackResult(data);
                            goBackResult.setFinishActivity(false);
                            dispatchCallBack.dispatchComplete(BaseJSHandler.goBack, function, GsonUtils.toJson(goBackResult), jsBridgeManager);
                        }
                    } else {
                        if (dispatchCallBack != null) {
                            GoBackResult goBackResult = new GoBackResult(data);
                            // The dispatch callback is notified before finish() is requested on
                            // the activity.
                            goBackResult.setFinishActivity(true);
                            dispatchCallBack.dispatchComplete(BaseJSHandler.goBack, function, GsonUtils.toJson(goBackResult), jsBridgeManager);
                        }
                        fragment.getActivity().finish();
                    }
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
