/*
 * Lets page script close the hosting screen by finishing the fragment's activity, after optionally
 * reporting the call to the dispatcher.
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

/**
 * 关闭web窗口
 * 提供给js调用的方法
 */
public class CloseWebview implements IBridgeHanlder {

    public CloseWebview() {
    }

    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler(BaseJSHandler.closeWebview, new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (dispatchCallBack != null) {
                    // The dispatcher sees the call before the activity is finished.
                    dispatchCallBack.dispatchComplete(BaseJSHandler.closeWebview, function, data, jsBridgeManager);
                }
                // If the fragment is null or has no activity, the call is still reported to the
                // dispatcher but nothing is finished; the page's callback function is not called
                // in either case.
                if(fragment != null && fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
            }
        });
    }

    @Override
    public void bridgeBindData(String data){

    }

    @Override
    public void bridgeBindView(View v){

    }

    @Override
    public void bridgeBindViews(View... v){

    }

    @Override
    public void onRecycle(){

    }

}
