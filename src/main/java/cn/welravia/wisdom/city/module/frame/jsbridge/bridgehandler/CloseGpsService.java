/*
 * Stops GPS track reporting when the page asks and replies with a JSON status. After the location
 * permission is granted, the handler notifies the dispatch callback and then stops location
 * tracking and its service. It replies {status "0"} and stores server_isopen as false. If any step
 * throws, it replies {status "1"} instead.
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
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;
import cn.welravia.wisdom.city.utils.location.LocationUtils;

import com.google.gson.JsonObject;

public class CloseGpsService implements IBridgeHanlder {

    @Override
    public void registerHandler(BridgeWebView bridgeWebView,
            final Fragment fragment, final DispatchCallBack dispatchCallBack,
            final JSBridgeManager jsBridgeManager) {
        // The activity is captured once, at registration time. If the fragment is not attached
        // then, this reference stays null and every later call is ignored.
        final Activity activity = fragment.getActivity();
        bridgeWebView.registerHandler(JSHandler.closeGpsService, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                // A finishing activity also skips the whole request, so the page receives no reply
                // in that case.
                if (activity != null && !activity.isFinishing()) {
                    // Location permission is requested even though this call stops tracking.
                    // Everything below runs only after the permission is granted.
                    PermissionManagerUtil.requestLocation(activity, new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            try {
                                // The dispatch is inside the try block, so an exception thrown by
                                // the callback itself is reported to the page as a failed stop.
                                if (dispatchCallBack != null) {
                                    dispatchCallBack.dispatchComplete(JSHandler.closeGpsService, function,
                                            data,
                                            jsBridgeManager);
                                }

                                // The tracker is stopped first and then its service. If the first
                                // call throws, the service stop is skipped and the failure reply
                                // is sent.
                                LocationUtils.stopLocationTrack();
                                LocationUtils.stopLocationTrackService(activity);
                                JsonObject object = new JsonObject();
                                object.addProperty("status", "0");
                                object.addProperty("desc", "关闭轨迹上报！");
                                if (null != function) {
                                    function.onCallBack(object.toString());
                                }

                                // The server_isopen flag is cleared only after both stop calls and
                                // the success reply have gone through.
                                AppContextUtil.setBoolean(activity, "server_isopen", false);
                            } catch (Exception e) {
                                // The failure reply uses status "1", while success uses "0". The
                                // saved flag is left unchanged on this path.
                                JsonObject object = new JsonObject();
                                object.addProperty("status", "1");
                                object.addProperty("desc", "关闭轨迹上报失败！");
                                if (null != function) {
                                    function.onCallBack(object.toString());
                                }
                            }
                        }
                    });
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
    public void bridgeBindViews(View... views) {

    }

    @Override
    public void onRecycle() {

    }

}
