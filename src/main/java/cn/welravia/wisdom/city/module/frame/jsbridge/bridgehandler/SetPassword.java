/*
 * Registers a JavaScript bridge handler that saves or clears a user name and password sent by the
 * web page. When the page calls it, the handler first checks that the activity is still usable and
 * passes the raw parameters to the dispatch callback. It then reads a nested JSON string from the
 * parameters and stores the user name, the password and the current page's host through
 * AppContextUtil. Empty or malformed input clears the stored user name and password instead.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置密码
 */
public class SetPassword implements IBridgeHanlder {

    @Override
    public void registerHandler(final BridgeWebView bridgeWebView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager manager) {

        // The activity is captured once, at registration; if the fragment is not attached then, it
        // is null and every later call returns early.
        final Activity activity = fragment.getActivity();

        bridgeWebView.registerHandler(JSHandler.setPassword, new BridgeHandler() {
            @Override
            public void handler(final String jsParams, final CallBackFunction callBackFunction) {

                // Returns without writing anything or answering the page when the activity is gone
                // or finishing.
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                // The callback runs before parsing, so it receives the parameters even when they
                // are not valid JSON.
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete(JSHandler.setPassword, callBackFunction, jsParams, manager);
                }


                try {
                    // The parameters nest a JSON string, e.g.
                    // {"pwdJson":"{\"userName\":\"a\",\"password\":\"b\"}"}.
                    JSONObject jsonObject = new JSONObject(jsParams);
                    String pwdJson = jsonObject.optString("pwdJson");
                    // optString yields "" for a missing key, so an absent pwdJson clears the
                    // stored credentials.
                    if (TextUtils.isEmpty(pwdJson)) {
                        AppContextUtil.setValue(activity, "nc_userName", "");
                        AppContextUtil.setValue(activity, "nc_password", "");
                    } else {
                        //pwdJson - Json格式{用户名，密码}
                        JSONObject j = new JSONObject(pwdJson);
                        // A missing userName or password field is stored as "".
                        AppContextUtil.setValue(activity, "nc_userName", j.optString("userName"));
                        AppContextUtil.setValue(activity, "nc_password", j.optString("password"));
                        // 记下保存密码的页面所在主机，getPassword 只交给该主机的页面
                        AppContextUtil.setValue(activity, "nc_password_host", Uri.parse(String.valueOf(bridgeWebView.getUrl())).getHost());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Bad JSON at either level clears both values, as the empty case does.
                    AppContextUtil.setValue(activity, "nc_userName", "");
                    AppContextUtil.setValue(activity, "nc_password", "");
                }

            }
        });


    }

    /**
     * This handler keeps no view or data state, so these hooks do nothing.
     */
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
