package cn.welravia.m2.gps.online;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.online.Degree;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.v6_plus_new.Constant;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.wisdom.city.utils.location.BdLocationUtils;

import java.util.List;

/**
 * Starts and stops OnlineService and reads the stored location settings.
 */
public class OnlineUtil {
    public static String LOCATION_BAIDU = "LOCATION_BAIDU";
    public static String LOCATION_GPS = "LOCATION_GPS";

    /**
     * 开启定位上传服务
     *
     * @param context  上下文
     * @param isV4     v4还是v6
     * @param altitude 是否海拔
     * @param key      locationType
     */
    public static void startGpsTrace(final Activity context, final boolean isV4, final boolean altitude, final String key) {
        // Same as the five-argument form with no follow-up callback.
        startGpsTrace(context, isV4, altitude, key, null);
    }

    /**
     * Work runs only once location permission is granted; callback fires after the service start
     * is requested.
     */
    public static void startGpsTrace(final Activity context, final boolean isV4, final boolean altitude, final String key, final LoopPermissionCallback callback) {
        PermissionManagerUtil.requestLocation(context, new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                String typeType = OnlineUtil.getGpsTraceType(context);
                XLogUtils.print("XGPSLog", typeType);
                //防止服务重复启动
                if (isServiceRunning(OnlineService.class.getName(), context)) {
                    stopGpsTrace(context);
                }
                Constant.GPS_IS_OPEN = true;
                AppContextUtil.setBoolean(context, "spIsV4", isV4);
                AppContextUtil.setBoolean(context, "spIsAltitude", altitude);
                AppContextUtil.setValue(context, "locationType", key);
                Intent in = new Intent(context, OnlineService.class);
                in.putExtra("action", 0);
                // From API 26 a background start must go through startForegroundService, and the
                // service then has to call startForeground promptly.
                if (Build.VERSION.SDK_INT >= 26) {
                    context.startForegroundService(in);
                } else {
                    context.startService(in);
                }
                if (callback != null) {
                    callback.onGranted();
                }
            }
        }, 1500);


    }

    /**
     * 停止服务
     *
     * @param context 上下文
     */
    public static void stopGpsTrace(Context context) {
        String type = getGpsTraceType(context);
        Constant.GPS_IS_OPEN = false;
        Constant.IS_LOCATE = false;
        // The service and Degree timer are stopped only in realtime mode; other modes leave them
        // running.
        if ("gps_trace_realtime".equals(type)) {
            Intent in = new Intent(context, OnlineService.class);
            context.stopService(in);
            Degree.getInstance().removeTimeTask();
        }
        // Throws if getValue returns null for a missing key.
        if (AppContextUtil.getValue(context, "locationType").equals(OnlineUtil.LOCATION_BAIDU)) {
            BdLocationUtils.getInstance().setStopBaidu();
        }
    }

    /**
     * 判断服务是否开启，已开启则停止该服务
     *
     * @param ServiceName 服务类名
     * @param context     上下文
     * @return 服务是否在运行
     */
    private static boolean isServiceRunning(String ServiceName, Context context) {
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service. From API 26 this returns only the
        // caller's own services, which is enough here.
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
        if (runningService == null || runningService.size() == 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            // A match stops the service as a side effect, not just a check.
            if (ServiceName.equals(runningService.get(i).service.getClassName())) {
                Intent intent = new Intent(context, OnlineService.class);
                intent.putExtra("action", "1");
                context.stopService(intent);
                return true;
            }
        }
        return false;
    }

    /**
     * 获取当前设置的定位方式
     *
     * @param context 上下文
     * @return 定位方式，未知时为null
     */
    public static String getGpsTraceType(Context context) {
        String saveType = AppContextUtil.getValue(context, "key_gps_type");
        String selectedType = null;
        // An empty stored value counts as realtime. The later empty checks can never match because
        // the first branch already took it.
        if ("".equals(saveType) || "gps_trace_realtime".equals(saveType)) {
            selectedType = "gps_trace_realtime";
        } else if ("".equals(saveType) || "gps_trace_require".equals(saveType)) {
            selectedType = "gps_trace_require";
        } else if ("".equals(saveType) || "base_station".equals(saveType)) {
            selectedType = "base_station";
        }
        // Null for any unrecognised stored value.
        return selectedType;
    }

    public static boolean getGPSStatus(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? true : false;
    }

}
