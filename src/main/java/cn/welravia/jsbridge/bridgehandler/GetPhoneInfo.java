/*
 * Answers the page's getPhoneInfo bridge call with the device's subscriber identity and line
 * number. On each call the dispatch callback is told first. Read-phone permission is then
 * requested, and only once it is granted is a JSON reply built and sent back through the page's
 * callback function. getMobileNumber is a static helper used by that reply, and it returns an
 * empty string instead of throwing.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.View;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.jsbridge.BaseJSHandler;
import cn.welravia.common_config.modeladapter.ModelAdapterManager;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPhoneInfo implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView,
                                final Fragment fragment,
                                final DispatchCallBack dispatchCallBack,
                                final JSBridgeManager jsBridgeManager) {
        webView.registerHandler(BaseJSHandler.getPhoneInfo, new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                // The dispatch callback is optional. When it is set, it hears of the call with the
                // raw request data before any permission prompt, so it fires even if permission is
                // later refused.
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete(BaseJSHandler.getPhoneInfo, function, data, jsBridgeManager);
                }
                final Activity activity = fragment.getActivity();
                // The reply is only sent from onGranted, so if permission is never granted the
                // page's callback function is not invoked from here.
                PermissionManagerUtil.requestReadPhone(activity, new LoopPermissionCallback() {
                    @Override
                    public void onGranted() {
                        JSONObject obj = new JSONObject();
                        String IMSIResult = ModelAdapterManager.getInstance().getIMSI(activity);
                        try {
                            // The IMSI is sent Base64 encoded without line breaks so it fits in
                            // one JSON string value; for example the bytes of "abc" go out as
                            // "YWJj".
                            obj.put("imsi", Base64.encodeToString(IMSIResult.getBytes(), Base64.NO_WRAP));
                            obj.put("phoneNumber", getMobileNumber(activity));
                            // status is written as the string "0", not a number, and only on this
                            // granted path.
                            obj.put("status", "0");
                            function.onCallBack(obj.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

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
    public void bridgeBindData(String tag) {

    }

    @Override
    public void onRecycle() {

    }
    /**
     * Reads the first line number from the telephony service. A null result or any exception
     * leaves the starting empty string, so callers always get a non-null value.
     */
    public static String getMobileNumber(Context context){
        String mobileNumber = "";
        try{
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            String line1Number = telephonyManager.getLine1Number();
            if (line1Number != null) {
                mobileNumber = line1Number;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return mobileNumber;
    }
}
