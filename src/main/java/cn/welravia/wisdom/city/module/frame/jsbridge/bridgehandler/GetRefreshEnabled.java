/*
 * Answers the page's getRefreshEnabled bridge call with the text "true" or "false", taken from a
 * flag that native code sets through setSwipeEnabled. The flag starts false, so the page hears
 * "false" until the setter is called, and each answer reflects the value at the moment of the
 * call.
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

public class GetRefreshEnabled implements IBridgeHanlder {

    private boolean swipeEnabled;

    @Override
    public void registerHandler(final BridgeWebView active, final Fragment fragment,
            final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        active.registerHandler("getRefreshEnabled", new BridgeHandler() {

            @Override
            public void handler(final String data, final CallBackFunction function) {
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete("getRefreshEnabled", function, data,
                            jsBridgeManager);
                }
                // The reply is a bare string, not JSON, and is sent on every call regardless of
                // activity state or whether a dispatch callback exists.
                if (swipeEnabled) {
                    function.onCallBack("true");
                } else {
                    function.onCallBack("false");
                }
            }
        });
    }

    /**
     * @param swipeEnabled the swipeEnabled to set
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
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
