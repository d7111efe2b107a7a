/*
 * Registers a JavaScript bridge handler named "voiceRecognition" on a BridgeWebView. Each call
 * from the page first notifies the optional dispatch callback, then starts voice input through the
 * VoiceUtil singleton, passing it the bridge callback so the result can be sent back to the page.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.community.grid.m1_voice.util.VoiceUtil;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

public class VoiceRecognition implements IBridgeHanlder {

    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... views) {

    }

    @Override
    public void bridgeBindData(String bId) {

    }

    @Override
    public void registerHandler(final BridgeWebView view, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        view.registerHandler("voiceRecognition", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                // The dispatch callback is optional. When it is null, the call goes straight to
                // voice input, and the host fragment's current activity is passed to initVoice.
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete("voiceRecognition",
                            function, data, jsBridgeManager);
                }

                VoiceUtil.getInstance().initVoice(fragment.getActivity(), function);

            }
        });
    }

    @Override
    public void onRecycle() {

    }
}
