/*
 * Lets the web page force the host screen to close when the account has been signed in on another
 * device. When the page calls the logoutAPP handler, the host is notified through the dispatch
 * callback and an error tip is shown. After 100 ms the activity finishes and a broadcast with a
 * fixed exit action is sent. The other four interface methods do nothing.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

/**
 * 退出应用
 *
 */
public class LogoutAPP implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, Fragment fragment, DispatchCallBack dispatchCallBack, JSBridgeManager jsBridgeManager) {
        webView.registerHandler(JSHandler.logoutAPP, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The fragment is read when the page calls, not at registration, so getActivity
                // reflects whether the fragment is attached at that moment.
                final Activity activity = fragment.getActivity();
                // A detached fragment gives null and a finishing activity is skipped, so a late
                // call from the page does nothing at all, not even the dispatch callback.
                if (activity != null && !activity.isFinishing()) {
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete(JSHandler.logoutAPP, function, data, jsBridgeManager);
                    }
                    TipsToast.makeErrorTips(activity, "该帐号已在其他设备上登录,请重新登录");
                    // The no-argument Handler binds to the calling thread's Looper, so handler()
                    // must run on a thread that has one, such as the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.finish();
                            // The broadcast is sent after finish() on the same activity; finish
                            // only schedules the close, so the activity can still send it.
                            Intent intentApp = new Intent("cn.welravia.zhlf.exitApp");
                            activity.sendBroadcast(intentApp);
                        }
                    }, 100);
                }
            }
        });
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
