/*
 * Opens a screen in another module through ARouter and forwards an account and password given by
 * the page. The handler notifies the dispatch callback and parses both fields. It navigates only
 * if both are non-empty and otherwise shows an error tip. A missing route also ends in an error
 * tip. This handler sends no reply to the page.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;
import cn.welravia.wisdom.base.tools.StringUtil;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过路由打开 HornActivity，并传入账号和密码
 *
 */
public class OpenHornActivity implements IBridgeHanlder {

    @Override
    public void registerHandler(BridgeWebView webView, Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler(JSHandler.openHornActivity, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (dispatchCallBack != null) {
                    // Dispatch runs before validation, so it fires even for a payload that is then
                    // rejected.
                    dispatchCallBack.dispatchComplete(JSHandler.openHornActivity, function, data, jsBridgeManager);
                }
                // paramErr starts true and is cleared only when both values parse and are
                // non-empty, so any exception or blank value keeps it set.
                boolean paramErr = true;
                String account = null;
                String password = null;
                // Read on each call, so it reflects the fragment's attachment at the moment the
                // page calls.
                final Activity activity = fragment.getActivity();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws JSONException for a missing key, which the first catch
                    // handles; the second catch covers any other failure while parsing.
                    account = jsonObject.getString("account");
                    password = jsonObject.getString("password");
                    if (!StringUtil.isEmptyOrNull(account) && !StringUtil.isEmptyOrNull(password)) {
                        paramErr = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (paramErr) {
                    TipsToast.makeErrorTips(activity, "用户信息异常，请重新登录");
                    return;
                }

                // Both values travel to the target screen as string extras named account and
                // password.
                ARouter.getInstance()
                        .build("/HornActivity/cn.welravia.community.grid.m10_horn.ui.horn.HornActivity")
                        .withString("account", account)
                        .withString("password", password)
                        .navigation(activity, new NavCallback() {
                            @Override
                            public void onLost(Postcard postcard) {
                                // Shown when the router resolves no target for the path.
                                TipsToast.makeErrorTips(activity, "没有找到要启动的功能模块");
                            }

                            @Override
                            public void onArrival(Postcard postcard) {

                            }
                        });
            }
        });
    }


    @Override
    public void bridgeBindData(String bindData) {

    }

    @Override
    public void onRecycle() {

    }

    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... bindViews) {

    }

}
