/*
 * Bridges a web page's request to join a meeting into a native meeting screen. The handler
 * registered on the web view first checks that the host activity is alive. It then asks for the
 * permission group that PermissionManagerUtil.requestMpush covers, and only once that is granted
 * does it notify the dispatch callback. Next it reads account, password and serverIp from the JSON
 * payload. inMeeting packs those values into an activemeeting: URI and starts
 * ActiveMeeting7Activity from the fragment. An empty account or malformed JSON shows an error
 * toast instead of opening a meeting.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.JsonUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

import com.gallelor.android.ActiveMeeting7.ActiveMeeting7Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMeeting implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView bridgeWebView,
            final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        bridgeWebView.registerHandler(JSHandler.addMeeting, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                // The activity is read when the call arrives, not when the handler is registered.
                // A detached fragment (null activity) or a finishing activity makes the call do
                // nothing at all, with no dispatch and no reply.
                final Activity activity = fragment.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    // Every step below runs inside onGranted. If the permission is refused,
                    // neither dispatchComplete nor the meeting launch happens.
                    PermissionManagerUtil.requestMpush(activity, new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            try {
                                // Dispatch happens before the payload is parsed. The callback is
                                // therefore notified even when the JSON later proves malformed or
                                // the account is empty.
                                if (dispatchCallBack != null) {
                                    dispatchCallBack.dispatchComplete(JSHandler.addMeeting, function,
                                            data,
                                            jsBridgeManager);
                                }
                                // new JSONObject throws JSONException on text that is not a JSON
                                // object. The catch below turns that into the same error toast as
                                // a missing account.
                                JSONObject json = new JSONObject(data);
                                // account
                                String account = JsonUtil.getValue(json, "account");
                                // 密码
                                String password = JsonUtil.getValue(json, "password");

                                String serverIp = JsonUtil.getValue(json, "serverIp");
                                // Account is the only field checked. An empty password or serverIp
                                // is still passed on and ends up as an empty value in the URI.
                                if (StringUtil.isEmptyOrNull(account)) {
                                    TipsToast.makeErrorTips(activity, "无法获取用户登录信息，请联系管理员!");
                                } else {
                                    AddMeeting.this.inMeeting(activity, account, password, serverIp, fragment);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                TipsToast.makeErrorTips(activity, "无法获取用户登录信息，请联系管理员!");
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Builds the launch intent for ActiveMeeting7Activity and starts it, with the connection
     * details carried in the intent's data URI rather than in extras.
     */
    private void inMeeting(Context mContext, String account, String password, String serverIp,
            Fragment fragment) {
        Intent intent = new Intent(mContext, ActiveMeeting7Activity.class);
        System.out.println("account:" + account + ",serverIp=" + serverIp);
        intent.setData(
                Uri.parse(
                        "activemeeting:srvip=" + serverIp + "&username=" + account + "&password=" + password
                                + "&AnonymousUser=0&RoomID=&Classpwd=&serverutf8=0&sdk_mode=0"
                ));
        // The activity is started through the fragment rather than the context, so results and
        // lifecycle are tied to the fragment that owns the web view.
        fragment.startActivity(intent);
    }

    @Override
    public void bridgeBindData(String data) {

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
