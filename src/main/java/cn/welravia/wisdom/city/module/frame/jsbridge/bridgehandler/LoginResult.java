/*
 * Reacts to the login outcome the page reports through the loginResult bridge call, closing any
 * alert dialog on the host activity and showing an error toast for failures. A status of "0" means
 * success and produces no toast. Any other non-empty status shows the payload's desc or, lacking
 * one, a default prompt to log in by hand, and a missing or empty status shows that same default.
 * The page never gets a reply from this handler.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

import org.json.JSONObject;

public class LoginResult implements IBridgeHanlder {

    @Override
    public void registerHandler(final BridgeWebView active, final Fragment fragment,
            final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        active.registerHandler(JSHandler.loginResult, new BridgeHandler() {

            @Override
            public void handler(final String data, final CallBackFunction function) {
                final Activity activity = fragment.getActivity();
                // Without a live activity nothing happens, not even dispatch.
                if (null != activity && !activity.isFinishing()) {

                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete(JSHandler.loginResult, function, data,
                                jsBridgeManager);
                    }
                    // Closed before the payload is read, so a malformed payload still clears the
                    // dialog.
                    AlertDialogUtils.dismissAlert(activity);
                    try {
                        JSONObject obj = new JSONObject(data);
                        // "0" 表示成功，其他值表示失败
                        String status = obj.optString("status");
                        if (!TextUtils.isEmpty(status)) {
                            // Example: status "0" shows nothing; status "2" with desc "Wrong
                            // password" shows that desc; status "2" with no desc shows the default
                            // message.
                            if (!"0".equals(status)) {
                                String desc = obj.optString("desc");
                                if (TextUtils.isEmpty(desc)) {
                                    TipsToast.makeErrorTips(activity, "登录失败，请手动登录");
                                } else {
                                    TipsToast.makeErrorTips(activity, desc);
                                }
                            }
                        } else {
                            TipsToast.makeErrorTips(activity, "登录失败，请手动登录");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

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
    public void bridgeBindViews(View... view) {

    }

    @Override
    public void onRecycle() {

    }
}
