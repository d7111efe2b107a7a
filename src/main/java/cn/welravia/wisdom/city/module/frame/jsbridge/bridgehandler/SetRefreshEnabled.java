/*
 * Lets the web page switch pull-to-refresh on or off through the "setRefreshEnabled" bridge call.
 * The host first hands the SwipeRefreshLayout in through bridgeBindView. The handler registered in
 * registerHandler later reads the page's "enabled" flag and applies it to that layout. It then
 * reports the value actually applied back through dispatchCallBack as a serialized
 * SetRefreshEnabledResult. A call made before any layout is bound changes no view but can still
 * report a result.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import cn.welravia.common_config.v4.Constant;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.city.module.frame.jsbridge.bean.SetRefreshEnabledResult;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SetRefreshEnabled implements IBridgeHanlder {

    /**
     * Set only by bridgeBindView; it stays null until a SwipeRefreshLayout is bound, and every use
     * checks it for null.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void registerHandler(final BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("setRefreshEnabled", new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // A missing "enabled" key counts as false, so an empty object {} disables
                    // refresh.
                    boolean enabled = jsonObject.optBoolean("enabled", false);

                    if (null != swipeRefreshLayout) {
                        swipeRefreshLayout.setEnabled(enabled);
                    }
                    // For the PARTY app the request is overridden: the layout is disabled and
                    // enabled is forced to false, so a page sending {"enabled":true} gets false
                    // back in the result.
                    if (Constant.IS_APP == Constant.APP.PARTY) {
                        boolean enable = false;
                        if (null != swipeRefreshLayout) {
                            swipeRefreshLayout.setEnabled(enable);
                        }
                        enabled = enable;
                    }

                    // The result carries the original data and the flag as applied after any
                    // override above, and is sent as JSON under the method name.
                    if (null != dispatchCallBack) {
                        SetRefreshEnabledResult setRefreshEnabledResult = new SetRefreshEnabledResult(data);
                        setRefreshEnabledResult.setSwipeEnabled(enabled);
                        dispatchCallBack.dispatchComplete("setRefreshEnabled", function, GsonUtils.toJson(setRefreshEnabledResult), jsBridgeManager);
                    }


                } catch (JSONException e) {
                    // Malformed data lands here before the layout or the callback is touched, so
                    // the page gets no reply.
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public void bridgeBindView(View mView) {
        if (null != mView) {
            // A view of any other type is ignored and the earlier binding stays in place.
            if (mView instanceof SwipeRefreshLayout) {
                swipeRefreshLayout = (SwipeRefreshLayout) mView;
            }

        }
    }

    @Override
    public void bridgeBindViews(View... mViews) {

    }

    @Override
    public void bridgeBindData(String mData) {

    }

    @Override
    public void onRecycle() {

    }
}
