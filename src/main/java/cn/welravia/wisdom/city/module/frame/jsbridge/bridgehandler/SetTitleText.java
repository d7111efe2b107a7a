/*
 * Sets the title bar text from the page's "setTitleText" call. bridgeBindView stores the
 * CommonTitleView. The registered handler reports the data to dispatchCallBack, then writes the
 * page's "titleText" into that bar, falling back to the web view's own page title.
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
import cn.welravia.common_ui.widgets.view.CommonTitleView;

import org.json.JSONObject;

public class SetTitleText implements IBridgeHanlder {

    /**
     * Public, and also set by bridgeBindView; when it is null the text update is skipped but the
     * dispatch still happens.
     */
    public CommonTitleView titleBar;

    @Override
    public void registerHandler(final BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("setTitleText", new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                try {
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete("setTitleText", function, data, jsBridgeManager);
                    }
                    JSONObject jsonObject = new JSONObject(data);
                    if (null != titleBar) {
                        // When "titleText" is missing, webView.getTitle() is used instead.
                        titleBar.setTitleText(jsonObject.optString("titleText", webView.getTitle()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public void bridgeBindView(View mView) {
        if (null != mView) {
            if (mView instanceof CommonTitleView) {
                titleBar = (CommonTitleView) mView;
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
