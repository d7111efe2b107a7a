/*
 * Registers a JavaScript bridge handler that, when the page calls it, reports the call to the
 * dispatch callback and then, in only one app variant, opens the countryside screen and closes the
 * current one. Nothing happens if the fragment has no activity or that activity is finishing.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_config.v4.Constant;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.city.module.countryside.activity.CountrysideActivity;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

/**
 * @desc：开启首页
 */
public class StartMain implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView bridgeWebView, Fragment fragment, DispatchCallBack dispatchCallBack, JSBridgeManager jsBridgeManager) {
        bridgeWebView.registerHandler(JSHandler.startMain, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The activity is read on every call, not at registration, because the fragment
                // may be detached or its activity replaced between page calls.
                Activity activity = fragment.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete(JSHandler.startMain, function, data, jsBridgeManager);
                    }

                    // Constant.IS_APP selects the app variant. For any other variant the call ends
                    // after the dispatch report.
                    if (Constant.IS_APP == Constant.APP.CunCunXiang) {
                        /** 村村响特殊处理 */
                        Intent intent = new Intent(activity, CountrysideActivity.class);
                        fragment.startActivity(intent);
                        // Finishing after starting the new screen removes the current one, so
                        // pressing back does not return to it.
                        activity.finish();
                    }
                }
            }
        });
    }

    /**
     * The binding and recycle hooks are empty because the handler keeps no state between calls.
     */
    @Override
    public void bridgeBindData(String s) {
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
