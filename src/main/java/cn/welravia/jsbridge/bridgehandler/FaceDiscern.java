/*
 * Wires the faceDiscern bridge call to a FaceDiscernBridge, which is registered directly as the
 * handler and does the face-recognition work. registerHandler must run before onRequest, since the
 * bridge object is only created there and intents that arrive earlier are dropped.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.ui.face_discern.FaceDiscernBridge;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

/**
 * 人脸识别
 */
public class FaceDiscern implements IBridgeHanlder {

    private FaceDiscernBridge faceDiscernBridge;
    public FaceDiscern() {
    }

    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        // Each registration builds a new bridge bound to the fragment and its activity. Its
        // HandlerCallback only forwards the call name, function and data to the dispatcher when
        // one exists.
        faceDiscernBridge = new FaceDiscernBridge(fragment.getActivity(), fragment, new FaceDiscernBridge.HandlerCallback() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete("faceDiscern", function, data, jsBridgeManager);
                }
            }
        });
        webView.registerHandler("faceDiscern", faceDiscernBridge);
    }

    /**
     * 将返回的 intent 转交给 faceDiscernBridge 处理
     */
    public void onRequest(Intent intent) {
        if(faceDiscernBridge != null) {
            faceDiscernBridge.onRequest(intent);
        }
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
    public void onRecycle(){}

}
