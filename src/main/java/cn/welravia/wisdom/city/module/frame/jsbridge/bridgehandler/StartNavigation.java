/*
 * Registers a bridge handler that asks for location permission and, once it is granted, reads a
 * longitude and latitude from the page's JSON data and hands them to NavigationUtil. The dispatch
 * callback hears of the call only after permission is granted, so a refused request never reaches
 * it. Nothing happens when the fragment has no live activity.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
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
import cn.welravia.wisdom.city.location.gps.NavigationUtil;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc : 开启导航
 */
public class StartNavigation implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView bridgeWebView, Fragment fragment, DispatchCallBack dispatchCallBack, JSBridgeManager jsBridgeManager) {
        bridgeWebView.registerHandler(JSHandler.startNavigation, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Activity activity = fragment.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    // The callback may run later, after the permission request is answered. It
                    // uses the activity, data and function captured from this call.
                    PermissionManagerUtil.requestLocation(activity, new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            try {
                                if (dispatchCallBack != null) {
                                    dispatchCallBack.dispatchComplete(JSHandler.startNavigation, function, data, jsBridgeManager);
                                }

                                // Malformed data makes the JSONObject constructor throw. By then
                                // dispatch has already happened, so the call is still reported
                                // even though no navigation starts.
                                JSONObject jo = new JSONObject(data);
                                // optDouble returns -1 when a key is missing or not a number. For
                                // example, {"latitude":30.5} gives a longitude of -1, and
                                // navigation is skipped.
                                double longitude = jo.optDouble("longitude", -1);
                                double latitude = jo.optDouble("latitude", -1);
                                if (longitude != -1 && latitude != -1) {
                                    NavigationUtil.startNavigation(activity, longitude, latitude);
                                }
                            } catch (JSONException e) {
                                // The parse failure is only printed. The bridge function is never
                                // called in this handler, so the page gets no reply either way.
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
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
