/*
 * Registers "sendAudioCall" on the web view with an AudioCallBridge built from the fragment's
 * activity. The bridge's callback only forwards the call's data and CallBackFunction to
 * dispatchCallBack.dispatchComplete when a dispatcher is present. The bind and recycle callbacks
 * do nothing.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.m8.mpush.android.bridge.AudioCallBridge;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

/**
 * 发起音频通话
 */
public class SendAudioCall implements IBridgeHanlder {

    @Override
    public void registerHandler(BridgeWebView bridgeWebView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager manager) {
        // The activity is read once here, at registration, and the bridge keeps that instance for
        // all later calls.
        bridgeWebView.registerHandler("sendAudioCall", new AudioCallBridge(fragment.getActivity(), new AudioCallBridge.HandlerCallback() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                // A null dispatchCallBack turns this callback into a no-op.
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete("sendAudioCall", callBackFunction, s, manager);
                }
            }
        }));

    }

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
