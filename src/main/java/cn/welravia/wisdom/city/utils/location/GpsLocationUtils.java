/*
 * Wraps the platform LocationManager's GPS provider for two uses. The first is a one-shot fix,
 * which ends on the first fix inside China, on a provider status of out of service or temporarily
 * unavailable, or after a 10 second timer. The second is a continuous track, which forwards every
 * fix inside China until it is stopped. Managers, callbacks and the timer live in static fields,
 * so every instance shares one point request and one track request, and a new request replaces the
 * stored listener and manager of the previous one. Neither request registers with the provider
 * until the location permission callback reports granted.
 */
package cn.welravia.wisdom.city.utils.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.util.Log;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.v4.Constant;

import java.util.Timer;
import java.util.TimerTask;

public class GpsLocationUtils {

	/**
	 * Created lazily by getInstance; the two LocationListener fields below belong to this
	 * instance, while everything they touch is static.
	 */
	private static GpsLocationUtils instance;

	public static GpsLocationUtils getInstance() {
		if (instance == null) {
			instance = new GpsLocationUtils();
		}
		return instance;
	}

	private static String TAG = "GpsUtils";

	private static LocationManager locationPointManager;
	private static LocationManager locationTrackManager;
	private static OnGPSLocationListener gpsPointListener;
	private static OnGPSLocationListener gpsTrackListener;
	/**
	 * Watchdog for the one-shot request; java.util.Timer runs its task on its own background
	 * thread, so a timeout reaches onFail on that thread.
	 */
	private static Timer timer;

	// 获取Gps定位点
	public void getGPSLocationPoint(Context context,
			final OnGPSLocationListener listener) {
		PermissionManagerUtil.requestLocation(PermissionManagerUtil
				.contextParseActivicty(context), new LoopPermissionCallback() {
			@Override
			public void onGranted() {
				gpsPointListener = listener;
				// Scheduled before updates are registered, so a fix that never arrives still ends
				// the request: after 10 * 1000 ms, 10 seconds, getLocationPointFail unregisters
				// and reports failure.
				timer = new Timer();
				timer.schedule(new TimerTask() {

					@Override
					public void run() {
						getLocationPointFail();
					}
				}, 10 * 1000);

				// 获取定位服务
				locationPointManager = (LocationManager) context
						.getSystemService(Context.LOCATION_SERVICE);
				// Minimum time 1000 ms and minimum distance 0 m, so the provider may report about
				// once a second even without movement; the first accepted fix unregisters this
				// listener.
				locationPointManager.requestLocationUpdates(
						LocationManager.GPS_PROVIDER, 1000, 0,
						locationPointListener);
			}
		});
	}

	// 获取Gps追踪点
	public void getGPSLocationTrack(Context context,
			final OnGPSLocationListener listener) {
		PermissionManagerUtil.requestLocation(PermissionManagerUtil
				.contextParseActivicty(context), new LoopPermissionCallback() {
			@Override
			public void onGranted() {
				// The track registers at GPS_TRACK_COLLECT_RATE milliseconds between updates and
				// stays registered until stopGPSLocationTrack; unlike the point request it has no
				// timeout and never calls onFail.
				gpsTrackListener = listener;

				// 获取定位服务
				locationTrackManager = (LocationManager) context
						.getSystemService(Context.LOCATION_SERVICE);
				// 打开定位服务，并绑定位置监听器
				locationTrackManager
						.requestLocationUpdates(
								LocationManager.GPS_PROVIDER,
								Constant.GPS_TRACK_COLLECT_RATE.intValue(), 0,
								locationTrackListener);
			}
		});
	}

	/**
	 * Shared failure path for the timeout and for a bad provider status: cancels the watchdog,
	 * unregisters the point listener and calls onFail on the callback last stored by
	 * getGPSLocationPoint.
	 */
	private void getLocationPointFail() {
		if (timer != null) {
			timer.cancel();
		}
		locationPointManager.removeUpdates(locationPointListener);
		gpsPointListener.onFail();
	}

	// 停止gps追踪定位
	public void stopGPSLocationTrack() {
		if (locationTrackManager != null && locationTrackListener != null) {
			locationTrackManager.removeUpdates(locationTrackListener);
		}
	}

	// 停止gps定位点定位
	public void stopGPSLocationPoint() {
		// Cancelling the timer here keeps a stopped request from reporting onFail ten seconds
		// later.
		if (timer != null) {
			timer.cancel();
		}
		if (locationPointManager != null && locationPointListener != null) {
			locationPointManager.removeUpdates(locationPointListener);
		}
	}

	// 位置监听
	private LocationListener locationPointListener = new LocationListener() {

		// 位置变化时触发的方法
		public void onLocationChanged(Location location) {
			// 判断location是否为空
			if (location != null) {
				// A fix that PositionUtil.outOfChina flags is dropped without ending the request,
				// which keeps waiting for another fix or the timer.
				if (!PositionUtil.outOfChina(location.getLatitude(), location
						.getLongitude())) {
					if (timer != null) {
						timer.cancel();
					}
					locationPointManager.removeUpdates(this);
					gpsPointListener.onSuccess(location);
				}
			}
		}

		public void onProviderDisabled(String provider) {

		}

		public void onProviderEnabled(String provider) {

		}

		/**
		 * GPS状态变化时触发
		 */
		public void onStatusChanged(String provider, int status, Bundle extras) {
			switch (status) {
			case LocationProvider.AVAILABLE:
				// GPS状态为可见时
				Log.i(TAG, "当前GPS状态为可见状态");
				break;
			case LocationProvider.OUT_OF_SERVICE:
				// GPS状态为服务区外时
				Log.i(TAG, "当前GPS状态为服务区外状态");
				// This status and the one below end the request at once as a failure instead of
				// waiting for the timer; AVAILABLE only logs.
				getLocationPointFail();
				break;
			case LocationProvider.TEMPORARILY_UNAVAILABLE:
				// GPS状态为暂停服务时
				Log.i(TAG, "当前GPS状态为暂停服务状态");
				getLocationPointFail();
				break;
			}
		}
	};

	private LocationListener locationTrackListener = new LocationListener() {

		// 位置变化时触发的方法
		public void onLocationChanged(Location loc) {
			// 判断loc是否为空
			if (loc != null) {
				// Same China filter as the point listener, but the track stays registered and each
				// accepted fix goes to the callback.
				if (!PositionUtil.outOfChina(loc.getLatitude(), loc
						.getLongitude())) {
					gpsTrackListener.onSuccess(loc);
				}
			}
		}

		public void onProviderDisabled(String provider) {

		}

		public void onProviderEnabled(String provider) {

		}

		/**
		 * GPS状态变化时触发
		 */
		public void onStatusChanged(String provider, int status, Bundle extras) {
			// Status changes only log here; the track keeps running through out of service and
			// temporarily unavailable.
			switch (status) {
			case LocationProvider.AVAILABLE:
				// GPS状态为可见时
				Log.i(TAG, "当前GPS状态为可见状态");
				break;
			case LocationProvider.OUT_OF_SERVICE:
				// GPS状态为服务区外时
				Log.i(TAG, "当前GPS状态为服务区外状态");
				break;
			case LocationProvider.TEMPORARILY_UNAVAILABLE:
				// GPS状态为暂停服务时
				Log.i(TAG, "当前GPS状态为暂停服务状态");
				break;
			}
		}
	};

	// Gps定位回调接口,用于获取Gps定位点或追踪点
	public interface OnGPSLocationListener {

		void onSuccess(Location loc);

		void onFail();
	}
}
