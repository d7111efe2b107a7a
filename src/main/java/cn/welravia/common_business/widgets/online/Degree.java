/*
 * Samples the device's GPS position on a timer and stores each valid sample in a local table.
 * saveData posts a Handler task that first runs after 3 seconds and then every 30 seconds; each
 * run asks for location permission and then calls getLocationInfo. Fixes arrive asynchronously
 * through locationListener into mLocation, so each run reads whatever fix was cached before it.
 * Every saved record carries coordinates, time, grid membership and mileage and dwell seconds
 * measured against the previously saved point, which is kept in the *_last fields. removeTimeTask
 * cancels the task and unregisters the listener.
 */
package cn.welravia.common_business.widgets.online;

import cn.welravia.m2.gps.service.GpsInfoService;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import cn.welravia.common_base.util.DateUtils;
import cn.welravia.common_base.util.NetworkUtil;
import cn.welravia.common_business.data.db.DegreeTable;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_business.widgets.util.PermissionsUtil;
import cn.welravia.common_business.widgets.util.PolygonUtils;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * 功能描述:通过周期性调用系统定位api来获取经纬度信息的方式
 */
public class Degree {

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static Degree instance;
    public Runnable runnable;
    /**
     * Static flag, set to true when the periodic task first runs and back to false by
     * removeTimeTask.
     */
    public static boolean isRunning = false;//判断是否开始采集
    /**
     * While true, getLocationInfo always takes the "network normal" branch, so the offline stop
     * check never runs.
     */
    public static boolean uploadStatus = true;

    private LocationManager locationManager;
    private DegreeTable degreeTable;//本地数据存储

    private boolean isInGrid_last;
    /**
     * Coordinates and time of the last saved record; an empty locateTime_last means nothing has
     * been saved yet.
     */
    private double latitude_last = -1;
    private double longitude_last = -1;
    private String locateTime_last = "";

    private int innerTime;
    //纬度
    private double latitude = 0;
    //经度
    private double longitude = 0;
    private double altitude = 0;
    private Handler handler = new Handler();
    private Map<String, String> dataMap = new HashMap<>();
    /**
     * Latest non-null fix from locationListener; stays null until the first fix arrives.
     */
    private Location mLocation;

    public static Degree getInstance() {
        if (instance == null) {
            instance = new Degree();
        }
        return instance;
    }

    /**
     * 采集周期经纬度数据
     */
    public void saveData(final Context context, int innerTime) {
        // The returned flag is not used; the call's effect here is to set locationManager so
        // removeTimeTask can unregister the listener.
        getGPSStatus(context);
        System.out.println("开始周期经纬度采集");
        // The runnable field holds only the task from the latest call, and that is the one
        // removeTimeTask cancels.
        runnable = new Runnable() {
            @Override
            public void run() {
                isRunning = true;
                getLocation(context);
                System.out.println("经度：" + longitude);
                System.out.println("纬度：" + latitude);
                // Reposts itself, so sampling repeats every 30 seconds until
                // handler.removeCallbacks is called.
                handler.postDelayed(this, 30 * 1000);
            }
        };
        // The first sample is taken 3 seconds after starting.
        handler.postDelayed(runnable, 3 * 1000);
    }

    /**
     * 清除周期采集
     */
    public void removeTimeTask() {
        isRunning = false;
        // locationManager is null if no location call has run yet; both branches cancel the task,
        // and only the first also unregisters the listener.
        if (runnable != null && locationManager != null) {
            System.out.println("解除周期经纬度采集");
            locationManager.removeUpdates(locationListener);
            handler.removeCallbacks(runnable);
        } else if (runnable != null) {
            System.out.println("解除周期经纬度采集");
            handler.removeCallbacks(runnable);
        }
    }

    public void showLocation(final Context context) {

        // The dialog is shown only from the granted callback.
        PermissionManagerUtil.requestLocation(PermissionManagerUtil.contextParseActivicty(context), new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                showLocationInfo(context);
            }
        });
    }

    public void showLocationInfo(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        //获取Location
        if (!PermissionsUtil.isOpenGps(context)) {
            return;
        }
        // Registers for GPS updates at 1000 ms with no minimum distance; the dialog then shows the
        // fix cached before this call, so on the first call it may say there is no signal.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        if (mLocation != null) {
            AlertDialogUtils.showAlertDialog(context, "位置", "经度：" + mLocation.getLongitude() + "维度：" + mLocation.getLatitude() + "海拔：" + mLocation.getAltitude(),
                    "确定", "取消", new AlertDialogUtils.AlertDialogListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }, null);
        } else {
            AlertDialogUtils.showAlertDialog(context, "位置", "无GPS信号", "确定", "取消", new AlertDialogUtils.AlertDialogListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }, null);
        }
    }

    //获取当前位置的经纬度、海拔
    public void getLocation(final Context context) {
        PermissionManagerUtil.requestLocation(PermissionManagerUtil.contextParseActivicty(context), new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                getLocationInfo(context);
            }
        });
    }

    /**
     * Checks GPS, reads the cached fix, validates it, builds a record with grid and mileage
     * fields, checks the offline timeout, inserts the record, then updates the last-point fields.
     */
    public void getLocationInfo(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!PermissionsUtil.isOpenGps(context)) {
            XLogUtils.print("XGPSLog", "未打开GPS权限");
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, locationListener);
        // With no fix, the coordinates from the previous run stay in the fields and are used
        // again.
        if (mLocation != null) {
            longitude = mLocation.getLongitude();
            latitude = mLocation.getLatitude();
            altitude = mLocation.getAltitude();
            System.out.println("gps 获得经纬度，经度：" + longitude + "维度：" + latitude);
        }

        // Drops zero, out-of-range and sub-1 values, which includes negative coordinates; for
        // example, longitude 120.1 with latitude 30.2 passes, but longitude 0.5 returns.
        if (longitude == 0 || latitude == 0 || longitude > 180 || latitude > 90 || longitude < 1 || latitude < 1) {
            return;
        }

        // The map is reused across runs, so it is cleared to keep earlier keys out of this record.
        dataMap.clear();
        dataMap.put("longitude", longitude + "");
        dataMap.put("dimension", latitude + "");
        dataMap.put("altitude", altitude + "");
        String locateTime = DateUtils.getToday("yyyy-MM-dd HH:mm:ss");
        dataMap.put("locateTime", locateTime);

        // With no polygon, or an empty one, the record is marked "E" with zero mileage and dwell.
        if (PolygonUtils.getInstance().getPolygon() != null&&PolygonUtils.getInstance().getPolygon().size()>0) {
            //判断当前点在不在网格内。
            boolean isInGrid = PolygonUtils.getInstance().insidePolygon(Double.valueOf(longitude), Double.valueOf(latitude));
            if (isInGrid) {
                dataMap.put("isInGrid", "Y");
                if (TextUtils.isEmpty(locateTime_last)) {
                    dataMap.put("mileage", "0");
                    dataMap.put("shichang", "0");
                } else {
                    // Tests the previous point against the current polygon, not against a stored
                    // result.
                    boolean isInGrid_last = PolygonUtils.getInstance().insidePolygon(longitude_last, latitude_last);
                    if (isInGrid_last) {
                        //本期位置与上期位置都在网格内，需要计算里程补录及停顿时长
                        double distance = PolygonUtils.getInstance().getDistance(longitude_last, latitude_last, longitude, latitude);
                        String shichang;
                        if (!TextUtils.isEmpty(locateTime) && !TextUtils.isEmpty(locateTime_last)) {
                            // The dwell is the gap in seconds between the two times; for example,
                            // 10:00:30 minus 10:00:00 gives "30", and a parse failure gives "0".
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
                            try {
                                Date date1 = simpleDateFormat.parse(locateTime);
                                Date date2 = simpleDateFormat.parse(locateTime_last);
                                Long ns = (date1.getTime() - date2.getTime()) / 1000;
                                shichang = String.valueOf(ns);
                            } catch (ParseException e) {
                                shichang = "0";
                            }
                        } else {
                            shichang = "0";
                        }

                        //如果时长超过，代表不是一条路线，此时只记录本期数据，不进行里程补录。
                        if (Long.valueOf(shichang) > 300) {//5*60=300,当前时间与上期时间超过五分钟，停顿时长不累加
                            shichang = "0";
                            distance = 0;
                        }

                        dataMap.put("mileage", String.valueOf(distance));
                        if (!TextUtils.isEmpty(shichang) && "NaN".equals(shichang)) {
                            shichang = "0";
                        }
                        dataMap.put("shichang", shichang);
                    } else {
                        //当前点与上期点不在同一路线上
                        dataMap.put("mileage", "0");
                        dataMap.put("shichang", "0");
                    }
                }
            } else {
                //当前点在网格外
                dataMap.put("isInGrid", "N");
                dataMap.put("mileage", "0");
                dataMap.put("shichang", "0");
            }
        } else {
            dataMap.put("isInGrid", "E");
            dataMap.put("mileage", "0");
            dataMap.put("shichang", "0");
        }
        // Measured whatever the grid result; before the first save the last point is (-1, -1).
        double distance = PolygonUtils.getInstance().getDistance(longitude_last, latitude_last, longitude, latitude);
        StringBuffer stringBuffer = new StringBuffer();
        // If any one of the three conditions holds, collectTime is refreshed to now.
        if (distance > 20 || NetworkUtil.isNetworkConnected(context) || uploadStatus) {
            //周期采集正常时间更新
            AppContextUtil.setValue(context, "collectTime", System.currentTimeMillis() + "");
            stringBuffer.append(locateTime + "里程网络正常\n");
        } else {
            /**
             * 里程离线同步采集机制
             */
            stringBuffer.append(locateTime + "里程网络不正常\n");
            // Offline case: if the last refresh was more than 15 minutes (900000 ms) ago, tracing
            // is stopped and the logout broadcast is sent; a bad stored value is ignored.
            if (!TextUtils.isEmpty(AppContextUtil.getValue(context, "collectTime"))) {
                try {
                    long collectTime = Long.parseLong(AppContextUtil.getValue(context, "collectTime"));
                    if ((System.currentTimeMillis() - collectTime) > (15 * 60 * 1000)) {
                        stringBuffer.append(locateTime + "停止采集\n");
                        //执行停止采集功能
                        GpsUtil.stopGpsTrace(context);
                        context.sendBroadcast(new Intent("ffcs.sqxxh.loginOut"));
                    }
                } catch (Exception e) {
                }
            }
        }
        stringBuffer.append(DateUtils.getToday("HH:mm:ss") + "网络状态：" + NetworkUtil.isNetworkConnected(context));
        XLogUtils.print("XGPSLog", stringBuffer.toString());
        XLogUtils.print("XGPSLog", "写入成功:" + GpsInfoService.class.getName());
        // The record is inserted even when the offline branch has just stopped collection.
        degreeTable = new DegreeTable(context);
        degreeTable.insert(dataMap);
        // Runs only after a successful insert; the early returns above leave the previous point
        // unchanged.
        longitude_last = longitude;
        latitude_last = latitude;
        locateTime_last = locateTime;
    }

    /**
     * 地理位置监听器
     */
    LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onLocationChanged(Location location) {
            // A null location is ignored, so the last good fix is kept.
            if (location != null) {
                mLocation = location;
            }
        }
    };

    /**
     * 检查GPS功能是否开启
     */
    private boolean getGPSStatus(Context context) {
        // Also replaces the shared locationManager field as a side effect.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

}
