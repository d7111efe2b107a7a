/*
 * Receives a registration event from the web page and records it in the FFcsStat statistics
 * module. The handler first notifies the dispatch callback, then parses the payload as JSON and
 * passes its userName, together with the fragment's activity, to FFcsStat.onUserRegister. It never
 * calls the page's callback function itself.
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
import cn.welravia.xm.stat.utils.FFcsStat;

import org.json.JSONObject;

public class AddRegisterInfo implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView bridgeWebView,
            final Fragment fragment, final DispatchCallBack dispatchCallBack,
            final JSBridgeManager jsBridgeManager) {
        bridgeWebView.registerHandler(JSHandler.addRegisterInfo, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // A single catch covers every failure, such as malformed JSON or a missing
                // userName key, which getString rejects with JSONException. Failures are only
                // printed; the page gets no error reply from here.
                try {
                    if (dispatchCallBack != null) {
                        // The dispatch comes before parsing, so it still runs when the payload
                        // turns out to be unusable.
                        dispatchCallBack.dispatchComplete(JSHandler.addRegisterInfo, function, data, jsBridgeManager);
                    }

                    JSONObject json = new JSONObject(data);
                    String userName = json.getString("userName");
                    // getActivity can be null if the fragment is detached. Whatever FFcsStat does
                    // with that, the result is caught by the surrounding catch.
                    FFcsStat.onUserRegister(fragment.getActivity(), userName);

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
    public void bridgeBindViews(View... views) {

    }

    @Override
    public void onRecycle() {

    }

}
