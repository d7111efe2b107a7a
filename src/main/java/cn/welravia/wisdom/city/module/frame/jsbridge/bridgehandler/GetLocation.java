/*
 * Answers the page's getLocation request with the current BDLocation coordinates, unconverted,
 * once location permission is granted and location is switched on. The handler asks
 * PermissionManagerUtil for permission and calls getLocation when it is granted. getLocation
 * checks isLocationEnabled, then either starts the location request through BdLocationUtils or
 * shows a dialog leading to the system location settings. Returning from settings calls
 * getLocation again, so the check, dialog and settings screen repeat until location is on or the
 * user leaves the dialog without confirming.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.activitycall.ActivityResultCallback;
import cn.welravia.common_config.activitycall.StartActivityForResultHelper;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.utils.location.BdLocationUtils;

import com.baidu.location.BDLocation;
import com.google.gson.JsonObject;

/**
 * 此类功能： 返回 json 数据，经纬度为百度经纬度
 *
 * @handlerName getLocation
 * @response:正常返回数据（locName 为空时不返回）
 * {
 * status:0,
 * longitude:longitude,
 * latitude:latitude,
 * locName:locName
 * }
 * //错误返回数据
 * {
 * status:1
 * }
 */
public class GetLocation implements IBridgeHanlder {

    @Override
    public void registerHandler(BridgeWebView mWebView, final Fragment fragment, final DispatchCallBack dispatcher, final JSBridgeManager mJSBridgeManager) {
        mWebView.registerHandler("getLocation", new BridgeHandler() {

            @Override
            public void handler(final String data, final CallBackFunction function) {
                if (null != dispatcher) {
                    // The dispatcher sees the raw request before permission is asked, whatever the
                    // outcome.
                    dispatcher.dispatchComplete("getLocation", function, data, mJSBridgeManager);
                }
                //请求定位权限
                PermissionManagerUtil.requestLocation(fragment.getActivity(), new LoopPermissionCallback() {
                    // Only onGranted is overridden here; if permission is refused, this code sends
                    // no reply.
                    @Override
                    public void onGranted() {
                        getLocation(data, function, fragment);
                    }
                });
            }
        });
    }

    /**
     * Checks the activity, then the location state, then requests a position; data is carried
     * along only so the retry after settings can call back in.
     */
    public void getLocation(final String data, final CallBackFunction function, final Fragment fragment) {
        final Activity activity = fragment.getActivity();
        // When no live activity exists, nothing is sent to the page.
        if (activity != null && !activity.isFinishing()) {
            boolean isLocation = isLocationEnabled(activity);
            if (isLocation) {
                try {
                    BdLocationUtils.getInstance().getBDlocationPoint(activity, new BdLocationUtils.OnBDlocationListener() {
                        @Override
                        public void onSuccess(BDLocation location) {
                            // These prints write the coordinates and the address to standard
                            // output.
                            System.out.println("经度:" + location.getLongitude());
                            System.out.println("纬度:" + location.getLatitude());
                            System.out.println("地址:" + location.getAddrStr());
                            String locName = "";
                            if (!StringUtil.isEmptyOrNull(location.getAddrStr())) {
                                locName = location.getAddrStr();
                            }
                            // Coordinates are returned exactly as BDLocation gives them, without
                            // the conversion GetGpsLocation applies.
                            double longitude = location.getLongitude();
                            double latitude = location.getLatitude();

                            //返回
                            JsonObject resultJson = new JsonObject();
                            resultJson.addProperty("status", "0");
                            resultJson.addProperty("longitude", longitude);
                            resultJson.addProperty("latitude", latitude);
                            // locName is left out of the reply entirely when no address is known,
                            // whereas GetGpsLocation sends an empty string.
                            if (!StringUtil.isEmpty(locName)) {
                                resultJson.addProperty("locName", locName);
                            }
                            if (function != null) {
                                function.onCallBack(resultJson.toString());
                            }
                        }

                        @Override
                        public void onFail() {
                            // When the location request fails, the page receives only status "1".
                            JsonObject resultJson = new JsonObject();
                            resultJson.addProperty("status", "1");
                            if (function != null) {
                                function.onCallBack(resultJson.toString());
                            }
                        }
                    });
                } catch (Exception e) {
                    // Exceptions thrown while starting the location request get the same status
                    // "1" reply.
                    e.printStackTrace();
                    JsonObject obj = new JsonObject();
                    obj.addProperty("status", "1");
                    if (function != null) {
                        function.onCallBack(obj.toString());
                    }
                }
            } else {
                // With location switched off, the confirm button opens the system location
                // settings; the cancel button has no listener, so that path sends no reply.
                AlertDialogUtils.showAlertDialog(activity, "提示", "定位未开启，请前往设置进行开启后在进行定位", "确定", "取消", new AlertDialogUtils.AlertDialogListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AlertDialogUtils.dismissAlert(activity);
                        // ACTION_LOCATION_SOURCE_SETTINGS opens the system screen where the user
                        // can turn location on.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        StartActivityForResultHelper.startActivityForResult(fragment, intent, new ActivityResultCallback() {
                            @Override
                            public void onResult(int resultCode, Intent intent) {
                                // Any result code leads to a fresh check, because getLocation
                                // reads the location state again itself.
                                getLocation(data, function, fragment);
                            }

                            // Launch errors are ignored, which leaves the page without a reply.
                            @Override
                            public void onError(String msg) {

                            }
                        });
                    }
                }, null);
            }
        }
    }

    /**
     * Example: on API 19 and later, a LOCATION_MODE of LOCATION_MODE_OFF, or a missing setting,
     * gives false; any other mode, such as high accuracy, gives true.
     */
    public boolean isLocationEnabled(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19) {
            int locationMode = Settings.Secure.LOCATION_MODE_OFF;
            try {
                locationMode = Settings.Secure.getInt(activity.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                // A missing setting leaves the mode at OFF, so location is treated as disabled.
                e.printStackTrace();
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }
        // Before API 19, location counts as enabled when the allowed providers list, e.g.
        // "gps,network", is non-empty.
        String locationProviders =
                Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        return !TextUtils.isEmpty(locationProviders);
    }

    /**
     * The remaining interface hooks are no-ops; nothing is bound or released.
     */
    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... views) {

    }

    @Override
    public void bridgeBindData(String data) {

    }

    @Override
    public void onRecycle() {

    }


}
