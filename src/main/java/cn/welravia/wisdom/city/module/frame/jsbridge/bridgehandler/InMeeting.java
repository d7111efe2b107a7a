/*
 * Turns the page's inMeeting bridge call into a launch of ActiveMeeting7Activity. Work starts only
 * after PermissionManagerUtil.requestMpush reports the grant through onGranted. The JSON payload
 * is then read for account, password and serverIp, and for roomId and roomPass, and these are
 * packed into an activemeeting: data URI that the meeting activity receives. Any failure while
 * reading the payload ends in the same error toast as a missing account.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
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

import org.json.JSONObject;

/**
 * 视频会议接口
 *
 */
public class InMeeting implements IBridgeHanlder {

    @Override
    public void registerHandler(final BridgeWebView active, final Fragment fragment,
                                final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        active.registerHandler(JSHandler.inMeeting, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                final Activity activity = fragment.getActivity();

                // Without a live activity nothing is requested and the page gets no reply.
                if (null != activity && !activity.isFinishing()) {
                    PermissionManagerUtil.requestMpush(activity, new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            try {
                                // Dispatch happens before the payload is parsed, so the callback
                                // is notified even when parsing then fails.
                                if (dispatchCallBack != null) {
                                    dispatchCallBack.dispatchComplete(JSHandler.inMeeting, function, data,
                                            jsBridgeManager);
                                }
                                JSONObject tfrom_JosnLogin = new JSONObject(data);
                                // The login fields go through JsonUtil.getValue, while roomId and
                                // roomPass use getString, which throws JSONException when the key
                                // is missing; that exception lands in the catch below.
                                String userName = JsonUtil.getValue(tfrom_JosnLogin,"account");
                                String password = JsonUtil.getValue(tfrom_JosnLogin, "password");
                                String serverIp = JsonUtil.getValue(tfrom_JosnLogin, "serverIp");
                                // Only the account is checked; an empty password or serverIp still
                                // goes into the URI.
                                if (StringUtil.isEmptyOrNull(userName)) {
                                    TipsToast.makeErrorTips(activity, "无法获取用户登录信息，请联系管理员!");
                                } else {
                                    JSONObject tfrom_Josn = new JSONObject(data);
                                    String roomId = tfrom_Josn.getString("roomId");
                                    String roomPass = tfrom_Josn.getString("roomPass");
                                    inMeeting(roomId, roomPass, activity, userName, password, serverIp, fragment);
                                }
                            }catch (Exception e) {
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
     * Builds the URI by plain concatenation with no escaping, so values are expected to be free of
     * & and =; for example roomId 42 and roomPass abc end the URI with
     * &RoomID=42&Classpwd=abc&serverutf8=0&sdk_mode=0.
     */
    private void inMeeting(String roomId, String roomPass, Activity activity, String userName, String password, String serverIp, Fragment fragment){
        Intent tintent = new Intent(activity, ActiveMeeting7Activity.class);
        System.out.println("account:" + userName + ",serverIp="+serverIp);
        System.out.println("roomId:" + roomId);
        tintent.setData(Uri.parse("activemeeting:srvip="+serverIp+"&username=" + userName + "&password=" + password + "&AnonymousUser=0&RoomID=" + roomId + "&Classpwd=" + roomPass + "&serverutf8=0&sdk_mode=0"));
       fragment.startActivity(tintent);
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
