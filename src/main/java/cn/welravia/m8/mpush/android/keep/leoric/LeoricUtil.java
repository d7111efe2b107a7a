/*
 * Starts and stops location tracking combined with realtime push. startService asks for location
 * permission and, once it is granted, stops a running OnlineService, stores the tracking options
 * in app storage and binds the user to MPush. stopService clears those flags, unbinds push when
 * the stored trace type is realtime, and stops Baidu location when that was the stored source.
 * getGpsTraceType maps the stored key_gps_type string to one of the trace-type names that
 * stopService and the log line use.
 */
package cn.welravia.m8.mpush.android.keep.leoric;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.v6_plus_new.Constant;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.common_business.widgets.online.Degree;
import cn.welravia.m2.gps.online.OnlineService;
import cn.welravia.m2.gps.online.OnlineUtil;
import cn.welravia.wisdom.city.utils.location.BdLocationUtils;
import cn.welravia.m8.mpush.android.base.MPush;

import java.util.List;

public class LeoricUtil {

    /**
     * 启动服务。轨迹采集定位一体服务。
     */
    public static void startService(final Activity activity,
                                    final Context context,
                                    final Application application,
                                    final String userId,
                                    final boolean isV4,
                                    final boolean isAltitude,
                                    final String locationType) {
        // Everything below runs only inside onGranted, so until permission is granted no flags are
        // written and push is not bound.
        PermissionManagerUtil.requestLocation(activity, new LoopPermissionCallback() {
            @Override
            public void onGranted() {

                XLogUtils.print("XGPSLog", getGpsTraceType(context));
                // isServiceRunning already stops a running OnlineService; stopService then also
                // clears the location flags and unbinds realtime push, before they are set again.
                if (isServiceRunning(OnlineService.class.getName(), context.getApplicationContext())) {
                    LeoricUtil.stopService(context.getApplicationContext());
                }
                Constant.GPS_IS_OPEN = true;
                AppContextUtil.setBoolean(context, "spIsV4", isV4);
                AppContextUtil.setBoolean(context, "spIsAltitude", isAltitude);
                AppContextUtil.setBoolean(context, "spIsLocationMpush", true);
                // This stored location type is read back by stopService to decide whether Baidu
                // location has to be stopped.
                AppContextUtil.setValue(context, "locationType", locationType);

                MPush.I.bind(activity, context, application, userId);

            }
        });
    }

    /**
     * 停止服务，可用作登出操作。
     */
    public static void stopService(Context context) {
        AppContextUtil.setBoolean(context, "spIsLocationMpush", false);
        // The trace type comes from key_gps_type, which this method does not change, so reading it
        // here or after the flag writes gives the same value.
        String str = getGpsTraceType(context);
        Constant.GPS_IS_OPEN = false;
        Constant.IS_LOCATE = false;

        // 终端采点上传
        if ("gps_trace_realtime".equals(str)) {
            MPush.I.unbindAccount(context);// 解绑推送
            Degree.getInstance().removeTimeTask();
        }
        if (AppContextUtil.getValue(context, "locationType").equals(OnlineUtil.LOCATION_BAIDU)) {

            BdLocationUtils.getInstance().setStopBaidu();
        }
    }

    /**
     * 判断服务 是否已经运行
     */
    private static boolean isServiceRunning(String className, Context context) {
        // Despite its name this method also stops the matching service, so the caller gets both a
        // check and a stop in one call.
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(android.content.Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(Integer.MAX_VALUE);

        // A null or empty list returns false without stopping anything.
        if (serviceList == null || serviceList.size() == 0) {
            return false;
        }

        for (int i = 0; i < serviceList.size(); i++) {
            if (className.equals(serviceList.get(i).service.getClassName())) {
                isRunning = true;
                Intent intent = new Intent(context, OnlineService.class);
                intent.putExtra("action", "1");
                context.stopService(new Intent(context, OnlineService.class));
                // Stopping after the first match means at most one stopService call per check.
                break;
            }
        }
        return isRunning;
    }

    /**
     * 获取轨迹采集类型
     */
    public static String getGpsTraceType(Context context) {

        String value = AppContextUtil.getValue(context, "key_gps_type");
        String type = null;
        // Each known value maps to the same string, so "base_station" reaches the third branch and
        // returns "base_station"; an unknown value matches no branch and type stays null, which
        // stopService treats as not realtime.
        if ("".equals(value) || "gps_trace_realtime".equals(value)) {
            type = "gps_trace_realtime";
        } else if ("".equals(value) || "gps_trace_require".equals(value)) {
            type = "gps_trace_require";
        } else if ("".equals(value) || "base_station".equals(value)) {
            type = "base_station";
        }

        return type;
    }
}
