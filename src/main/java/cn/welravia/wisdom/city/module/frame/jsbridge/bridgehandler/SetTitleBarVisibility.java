/*
 * Shows or hides the title bar when the page calls JSHandler.setTitleBarVisibility, and keeps
 * pull-to-refresh in step with it. The host binds both views in one call through bridgeBindViews.
 * The registered handler then reports the raw data to dispatchCallBack, reads "visibility" and
 * applies it to whichever of the two views were bound.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTitleBarVisibility implements IBridgeHanlder {

    /**
     * Public, and also set by bridgeBindViews; it stays null until a CommonTitleView is bound, and
     * the handler then skips the bar.
     */
    public CommonTitleView titleBar;

    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void registerHandler(BridgeWebView webView, Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler(JSHandler.setTitleBarVisibility, new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                try {
                    if (dispatchCallBack != null) {
                        // Reported before parsing, so the page's data is dispatched even when it
                        // is not valid JSON.
                        dispatchCallBack.dispatchComplete(JSHandler.setTitleBarVisibility, function, data, jsBridgeManager);
                    }

                    JSONObject jsonObject = new JSONObject(data);
                    // Defaults to true, so a payload without the key shows the bar; hiding uses
                    // GONE, which also frees the bar's layout space.
                    boolean visibility = jsonObject.optBoolean("visibility", true);
                    if (visibility) {
                        if (null != titleBar) {
                            titleBar.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (null != titleBar) {
                            titleBar.setVisibility(View.GONE);
                        }
                    }

                    /**
                     * 当标题栏title不显示，下拉刷新组件也不可用，与visibility保持一致
                     */
                    if (null != swipeRefreshLayout) {
                        // With {"visibility":false} the bar goes GONE and refresh is disabled;
                        // with true the bar is VISIBLE and refresh is enabled again.
                        swipeRefreshLayout.setEnabled(visibility);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public void bridgeBindView(View mView) {

    }

    @Override
    public void bridgeBindViews(View... mViews) {
        // Each view is matched by type. When several views of one type are passed, the last one
        // wins, and views of other types are skipped.
        if (null != mViews && mViews.length > 0) {
            for (View mView : mViews) {
                if (mView instanceof CommonTitleView) {
                    titleBar = (CommonTitleView) mView;
                } else if (mView instanceof SwipeRefreshLayout) {
                    swipeRefreshLayout = (SwipeRefreshLayout) mView;
                }
            }

        }
    }

    @Override
    public void bridgeBindData(String mData) {

    }

    @Override
    public void onRecycle() {

    }
}
