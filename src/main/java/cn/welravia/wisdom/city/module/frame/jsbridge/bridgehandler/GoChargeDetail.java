/*
 * Registers the page's goChargeDetail bridge call and forwards its data and reply function to the
 * dispatch callback under the JSHandler.goChargeDetail name. No native work happens here, and when
 * no dispatch callback is given the call has no effect.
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

/**
 * 跳转到缴费详情页面
 * 
 *
 */
public class GoChargeDetail implements IBridgeHanlder {

    @Override
    public void registerHandler(final BridgeWebView active, final Fragment fragment,
            final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        active.registerHandler(JSHandler.goChargeDetail, new BridgeHandler() {

            @Override
            public void handler(final String data, final CallBackFunction function) {

                // Any navigation or reply depends entirely on the dispatch callback; this handler
                // never calls function itself, so the page gets no answer from here.
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete(JSHandler.goChargeDetail, function, data,
                            jsBridgeManager);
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
    public void bridgeBindViews(View... view) {

    }

    @Override
    public void onRecycle() {

    }
}
