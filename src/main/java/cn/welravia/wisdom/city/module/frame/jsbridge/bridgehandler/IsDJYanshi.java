/*
 * Answers the page's isDJYanshi bridge call with a JSON object whose isYanshi field is always
 * false. The call is first handed to the dispatch callback when one is given. The reply does not
 * depend on the request data or on any activity state.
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

import org.json.JSONObject;

/**
 * 告知页面当前不是演示模式
 * 
 *
 */
public class IsDJYanshi implements IBridgeHanlder {

    @Override
    public void registerHandler(final BridgeWebView active, final Fragment fragment,
            final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        active.registerHandler(JSHandler.isDJYanshi, new BridgeHandler() {

            @Override
            public void handler(final String data, final CallBackFunction function) {

                // The catch covers JSONObject.put, which declares JSONException, and any exception
                // thrown by the dispatch callback; in either case the page receives no reply, only
                // a logged stack trace.
                try {
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete(JSHandler.isDJYanshi, function, data,
                                jsBridgeManager);
                    }
                    JSONObject obj = new JSONObject();
                    obj.put("isYanshi", false);
                    function.onCallBack(obj.toString());
                } catch (Exception e) {
                    e.printStackTrace();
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
