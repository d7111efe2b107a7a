/*
 * Registers the SMS bridge call under BaseJSHandler.toSms. The raw data is dispatched first, then
 * the required tel value is read. Once send-SMS permission is granted, the fragment opens the
 * system message composer addressed to that number. The page's CallBackFunction is not answered.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.jsbridge.BaseJSHandler;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * h5 发短信
 * js button 注册回调
 */
public class ToSms implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler(BaseJSHandler.toSms, new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                try {
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete(BaseJSHandler.toSms, function, data, jsBridgeManager);
                    }
                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws when tel is missing, which skips the permission request and
                    // only prints a trace. Other exceptions are not caught here.
                    String tel = jsonObject.getString("tel");

                    PermissionManagerUtil.requestSendSMS(fragment.getActivity(), new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            // 系统短信界面源码中 android.intent.action.SENDTO 不能写成 android.intent.action.SEND_TO
                            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + tel));
                            // ACTION_SENDTO with the smsto: scheme opens a composer with the
                            // recipient filled in, for example tel 12345 gives smsto:12345. The
                            // user still has to send the message.
                            fragment.startActivity(sendIntent);
                        }
                    });

                } catch (JSONException e) {
                    e.printStackTrace();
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
