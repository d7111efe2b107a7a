/*
 * Asks for location permission through the context's Activity. Once it is granted and GPS is on,
 * the class subscribes to GPS-provider updates and keeps the newest fix. isGPSEnable judges
 * whether that fix holds plausible coordinates, and release unsubscribes the listener. Until a fix
 * arrives, or when permission or GPS is unavailable, isGPSEnable returns false.
 */
package cn.welravia.common_business.widgets.dragball;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_business.widgets.util.PermissionsUtil;
import cn.welravia.common_config.xlog.XLogUtils;

/**
 * GPS使能
 */
public class GpsEnable {

    /**
     * 最小更新的时间间隔，单位毫秒
     */
    private long minTime = 1 * 1000;

    /**
     * 最小位置变化上报的距离
     */
    private float minDistance = 0;

    /**
     * Null until the first update arrives. After that, each update replaces it, so only the latest
     * fix is kept.
     */
    public Location mLocation;

    private LocationManager locationManager;

    /**
     * <p>
     * 功能描述：
     * 定位监听
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            mLocation = location;
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };


    /**
     * If the location service is missing, no permission or updates are requested, and the instance
     * only ever reports false.
     */
    public GpsEnable(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            Activity activity = PermissionManagerUtil.contextParseActivicty(context);
            // 请求权限管理
            LoopPermissionCallback callback = new LoopPermissionCallback() {

                @Override
                public void onGranted() {
                    // Even with permission granted, nothing is registered while GPS is off. It is
                    // checked only once, at grant time.
                    if (!PermissionsUtil.isOpenGps(context)) {
                        XLogUtils.print("XGPSLog", "未打开GPS权限");
                        return;
                    }

                    // 成功处理
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, minDistance, locationListener);
                }

            };
            // 请求位置
            PermissionManagerUtil.requestLocation(activity, callback);
        }
    }

    /**
     * Stops the updates, when the screen that shows the ball is gone.
     */
    public void release() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * <p>
     * 功能描述：
     * 判断是否有效坐标
     */
    public boolean isGPSEnable() {
        if (mLocation == null) {
            return false;
        }

        double longitude = mLocation.getLongitude();
        double latitude = mLocation.getLatitude();
        // A fix counts only if both coordinates are at least 1, longitude is at most 180 and
        // latitude at most 90. For example, 116.4/39.9 passes, while -73.9/40.7 fails because of
        // the negative longitude.
        if (longitude == 0 || latitude == 0 || (longitude > 180 || latitude > 90) || (longitude < 1 || latitude < 1)) {
            return false;
        }

        return true;
    }

}
