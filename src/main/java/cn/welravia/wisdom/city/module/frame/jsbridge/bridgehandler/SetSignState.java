/*
 * Handles the page's "setSignState" call by starting or stopping GPS tracing to match the user's
 * sign-in state. Each call first asks for location permission. Only once permission is granted
 * does the handler report the raw data to dispatchCallBack and read "isSignIn". It then compares
 * the device's GPS status with Constant.GPS_IS_OPEN to decide whether to start or stop tracing.
 * Finally it answers the page's callback with null.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.v6_plus_new.Constant;
import cn.welravia.common_business.widgets.online.Degree;
import cn.welravia.common_business.widgets.online.GpsUtil;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.AppContextUtil;

import org.json.JSONObject;

public class SetSignState implements IBridgeHanlder {
    @Override
    public void registerHandler(final BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("setSignState", new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                // The activity is taken from the fragment at call time and is used for the
                // permission request, the GPS checks and the stored settings.
                final Activity activity = fragment.getActivity();

                PermissionManagerUtil.requestLocation(activity, new LoopPermissionCallback() {
                    @Override
                    public void onGranted() {
                        try {
                            if (dispatchCallBack != null) {
                                // Dispatch happens before parsing, so the raw data is reported
                                // even when it later fails to parse.
                                dispatchCallBack.dispatchComplete("setSignState", function, data, jsBridgeManager);
                            }
                            JSONObject jsonObject = new JSONObject(data);
                            // A missing "isSignIn" key is treated as signed out and takes the stop
                            // branch.
                            if (jsonObject.optBoolean("isSignIn", false)) {
                                // When signed in and GPS reports off while the flag says open,
                                // tracing and the timed task are stopped. When GPS reports on
                                // while the flag says closed, tracing is started. When the two
                                // agree, nothing changes.
                                if (!GpsUtil.getGPSStatus(activity) && Constant.GPS_IS_OPEN) {
                                    GpsUtil.stopGpsTrace(activity);
                                    Degree.getInstance().removeTimeTask();

                                } else if (GpsUtil.getGPSStatus(activity) && !Constant.GPS_IS_OPEN) {
                                    // A collection cycle of "1" is stored only when none has been
                                    // saved yet, so an existing value is kept.
                                    if (AppContextUtil.getValue(activity, "key_collect_cycle") == null) {
                                        AppContextUtil.setValue(activity, "key_collect_cycle", "1");
                                    }
                                    GpsUtil.startGpsTrace(activity);
                                }
                            } else {
                                GpsUtil.stopGpsTrace(activity);
                                Degree.getInstance().removeTimeTask();
                            }
                            // Reached only when nothing above threw; a parse failure skips this
                            // reply.
                            function.onCallBack(null);
                        } catch (Exception e) {
                        }
                    }
                });

            }
        });
    }

    @Override
    public void bridgeBindView(View mView) {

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
