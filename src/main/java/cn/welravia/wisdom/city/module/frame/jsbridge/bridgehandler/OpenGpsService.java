/*
 * Turns on background location-track reporting when the page asks and replies with the result.
 * After the dispatch callback, location permission is requested. Once it is granted, userId,
 * ctaskId and serverUrl from the payload are saved through AppContextUtil. The GPS state then
 * decides whether the tracking service starts or the user is asked to enable GPS. When permission
 * is granted and a callback function exists, the page gets JSON with status and desc: 0 for
 * started, 2 for GPS off, 1 for an exception.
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
import cn.welravia.wisdom.base.tools.JsonUtil;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;
import cn.welravia.wisdom.city.utils.location.LocationUtils;

import com.google.gson.JsonObject;

import org.json.JSONObject;

/**
 * 打开服务
 *
 */
public class OpenGpsService implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        // Captured once at registration and reused by every later call, even if the fragment has
        // been reattached.
        final Activity activity = fragment.getActivity();
        webView.registerHandler(JSHandler.openGpsService, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                final Activity activity1 = activity;
                if (activity1 == null || activity1.isFinishing()) {
                    return;
                }
                // Dispatch happens before the permission request, so it fires even if permission
                // is later refused; in that case no status reply is sent.
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete(JSHandler.openGpsService, function, data, jsBridgeManager);
                }

                //判断是否有位置权限
                PermissionManagerUtil.requestLocation(activity, new LoopPermissionCallback () {
                    @Override
                    public void onGranted() {
                        try {
                            JSONObject jsonObject = JsonUtil.parseJSON(data);
                            String userId = JsonUtil.getValue(jsonObject, "userId");
                            String ctaskId = JsonUtil.getValue(jsonObject, "ctaskId");
                            String serverUrl = JsonUtil.getValue(jsonObject, "serverUrl");
                            // Stored before the GPS check, so the values stay saved even when GPS
                            // is off and the service does not start.
                            AppContextUtil.setValue(activity, "userId", userId);
                            AppContextUtil.setValue(activity, "serverUrl", serverUrl);
                            AppContextUtil.setValue(activity, "ctaskId", ctaskId);
                            // The reply uses Gson's JsonObject while the payload uses org.json's
                            // JSONObject; its toString gives compact JSON such as
                            // {"status":"0","desc":"..."}.
                            JsonObject jsonObject1 = new JsonObject();
                            if (LocationUtils.getGPSStatus(activity)) {
                                LocationUtils.startLocationTrackService(activity, false);
                                jsonObject1.addProperty("status", "0");
                                jsonObject1.addProperty("desc", "开启轨迹上报！");
                                // server_isopen is set to true only on this branch; nothing here
                                // sets it to false when GPS is off.
                                AppContextUtil.setBoolean(activity, "server_isopen", true);
                            } else {
                                // Status 2 is reported at once; if the user enables GPS
                                // afterwards, this call does not start the service.
                                LocationUtils.getGPSStatusAndOpen(activity, "检测到GPS未开启,请开启GPS定位!");
                                jsonObject1.addProperty("status", "2");
                                jsonObject1.addProperty("desc", "用户未开启GPS！");
                            }

                            if (function != null) {
                                function.onCallBack(jsonObject1.toString());
                            }
                        } catch (Exception e) {
                            // Any exception, including one from starting the service, gives status
                            // 1, and values saved before the failure stay saved.
                            JsonObject jsonObject1 = new JsonObject();
                            jsonObject1.addProperty("status", "1");
                            jsonObject1.addProperty("desc", "开启轨迹上报失败！");

                            if (function != null) {
                                function.onCallBack(jsonObject1.toString());
                            }
                        }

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
