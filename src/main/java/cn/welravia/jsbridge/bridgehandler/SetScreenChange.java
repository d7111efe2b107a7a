/*
 * Registers the "setScreenChange" bridge call, which turns the host activity to landscape or
 * portrait based on the page's isHorizontal flag. The raw data first goes to the dispatch callback
 * unchanged. It is then parsed, the fragment's activity is given the requested orientation, and
 * the page is answered with a null payload. The empty bind and recycle methods mean nothing is
 * held between calls.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import org.json.JSONObject;

/**
 * 设置（竖屏／横屏）
 * 参数: isHorizontal true 横 false 竖
 * 页面 切换(竖向显示，横向显示) 动态旋转屏幕
 */
public class SetScreenChange implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("setScreenChange", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Dispatch happens before parsing, so the callback sees the data even when it is
                // not valid JSON.
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete("setScreenChange", function, data, jsBridgeManager);
                }
                try {

                    JSONObject jsonObject = new JSONObject(data);
                    // A missing flag defaults to false, so {} selects portrait.
                    boolean isHorizontal = jsonObject.optBoolean("isHorizontal", false);

                    if (isHorizontal) {//横屏
                        fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//直接传activity
                    } else { //竖屏
                        fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//直接传activity
                    }

                    // The null reply only tells the page that the request was made. It is reached
                    // only when parsing and the orientation call both succeed; any exception skips
                    // it.
                    function.onCallBack(null);
                } catch (Exception e) {
                }
            }

        });
    }

    @Override
    public void bridgeBindView(View view) {
    }

    @Override
    public void bridgeBindViews(View... views) {
    }

    @Override
    public void bridgeBindData(String json) {
    }

    @Override
    public void onRecycle() {
    }
}
