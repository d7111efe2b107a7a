package cn.welravia.common_business.widgets.online;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;

import cn.welravia.common_config.v6_plus_new.Constant;
import cn.welravia.m2.gps.service.GpsInfoService;

/**
 * 轨迹采集的开关：开启时以前台服务 GpsInfoService 周期采集并上传经纬度
 */
public class GpsUtil {

	/** 系统的 GPS 定位是否打开 */
	public static boolean getGPSStatus(Context context) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	public static void startGpsTrace(Context context) {
		Constant.GPS_IS_OPEN = true;
		Intent intent = new Intent(context, GpsInfoService.class);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			context.startForegroundService(intent);
		} else {
			context.startService(intent);
		}
	}

	public static void stopGpsTrace(Context context) {
		Constant.GPS_IS_OPEN = false;
		context.stopService(new Intent(context, GpsInfoService.class));
		Degree.getInstance().removeTimeTask();
	}
}
