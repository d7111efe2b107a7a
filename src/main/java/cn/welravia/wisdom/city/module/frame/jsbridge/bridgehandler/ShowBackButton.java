/*
 * Shows or hides the title bar's left button when the page calls "showBackButton". bridgeBindView
 * stores the CommonTitleView. The registered handler reports the data to dispatchCallBack, then
 * reads "isShow" and applies it to the left button.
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

import org.json.JSONException;
import org.json.JSONObject;

public class ShowBackButton implements IBridgeHanlder {

    /**
     * Public, and also set by bridgeBindView; when it is null the visibility change is skipped
     * while the dispatch still runs.
     */
    public CommonTitleView titleBar;

    @Override
    public void registerHandler(BridgeWebView webView, Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("showBackButton", new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                try {
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete("showBackButton", function, data, jsBridgeManager);
                    }
                    JSONObject jsonObject = new JSONObject(data);
                    // Defaults to true, so a call without "isShow" shows the button; false uses
                    // GONE rather than INVISIBLE, so the button takes no space.
                    boolean isShow = jsonObject.optBoolean("isShow", true);
                    if (isShow) {
                        if (null != titleBar) {
                            titleBar.setLeftButtonVisibility(View.VISIBLE);
                        }
                    } else {
                        if (null != titleBar) {
                            titleBar.setLeftButtonVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    // Invalid JSON is printed and ignored, after the dispatch above has already
                    // run.
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public void bridgeBindView(View mView) {
        if (null != mView) {
            // A view that is not a CommonTitleView leaves the earlier binding unchanged.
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
