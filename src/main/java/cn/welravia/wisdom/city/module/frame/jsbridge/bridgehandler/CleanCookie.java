/*
 * Clears the web session state on request from the page. The handler first runs cleanCookie and
 * only then notifies the dispatch callback. cleanCookie removes all cookies, deletes Web Storage
 * data, cleans the internal cache and blanks the stored tokenKey. It may show the payload as a
 * success toast and replies to the page with a null result.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;

import cn.welravia.common_base.util.CacheManagerUtils;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

public class CleanCookie implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView bridgeWebView,
                                final Fragment fragment,
                                final DispatchCallBack dispatchCallBack,
                                final JSBridgeManager jsBridgeManager) {

        bridgeWebView.registerHandler(JSHandler.cleanCookie, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The request payload is used as the toast text. cleanCookie dereferences the
                // context at once, so the fragment must be attached to an activity when the call
                // arrives.
                cleanCookie(data, fragment.getActivity(), function);
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete(JSHandler.cleanCookie, function, data, jsBridgeManager);
                }
            }
        });
    }

    /**
     * 清Cookie
     *
     * @param tipMsg
     * @param activity
     * @param function
     */

    public void cleanCookie(String tipMsg, Context activity, final CallBackFunction function) {
        // CookieSyncManager.getInstance throws unless createInstance has been called first.
        // Creating the instance here makes the pre-Lollipop sync call below valid.
        CookieSyncManager.createInstance(activity.getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // From API 21, CookieManager.flush writes the removal to storage. Older releases need
        // CookieSyncManager.sync for the same effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }

        // Cookies and Web Storage are separate stores, so removing cookies alone would leave
        // localStorage and similar data in place.
        WebStorage webStorage = WebStorage.getInstance();
        webStorage.deleteAllData();

        CacheManagerUtils.cleanInternalCache(activity.getApplicationContext());
        //清空token
        AppContextUtil.setValue(activity, "tokenKey", "");
        // An empty or null payload means no toast. The cleanup itself still runs either way.
        if (!TextUtils.isEmpty(tipMsg)) {
            TipsToast.makeSuccessTips(activity, tipMsg);
        }
        // Replies with null, which the page sees as completion with no data. The same function is
        // also handed to dispatchComplete afterwards, so the callback may act on it too.
        if (function != null)
            function.onCallBack(null);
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
