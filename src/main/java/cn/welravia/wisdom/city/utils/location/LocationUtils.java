/*
 * Facade over Baidu and GPS positioning and over the track upload services.
 * startLocationTrackService and stopLocationTrackService choose among GpsService, the GpsUtil
 * trace and ComGpsService from Constant.IS_APP, so the same variant must be configured when
 * stopping as when starting. One-shot requests either go straight to Baidu (getLocationAddress) or
 * try GPS through GpsLocationUtils first and fall back to Baidu on failure (getLocationPoint),
 * while getLocationTrack uses Baidu only. Every path reports through MyLocationListener with a
 * LocationPo holding either the GPS coordinates as given or the Baidu fix passed through
 * PositionUtil.bd09_To_Gps84.
 */
package cn.welravia.wisdom.city.utils.location;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.Toast;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.common_business.widgets.online.GpsUtil;

import com.baidu.location.BDLocation;

import java.util.Timer;
import java.util.TimerTask;

public class LocationUtils {

	// 开启位置上传服务
	public static void startLocationTrackService(final Context mContext,
			final boolean openGps) {
		System.out.println("开启轨迹上传服务！");

		// Nothing starts unless the permission callback reaches onGranted.
		PermissionManagerUtil.requestLocation(PermissionManagerUtil
				.contextParseActivicty(mContext), new LoopPermissionCallback() {
					public void onGranted() {
						// With openGps false the GPS check is skipped and the upload starts at
						// once, whatever the GPS state.
						if (openGps) {
							// When GPS is already on the upload starts at once; when it is off,
							// getGPSStatusAndOpen shows a dialog and returns false at once,
							// without waiting for the user.
							if (getGPSStatusAndOpen(mContext, "检测到GPS未开启,请开启GPS定位!")) {
								// 开启gps上传服务
								if (Constant.IS_APP == Constant.APP.YanPingGZ) {
									Intent i = new Intent(mContext, GpsService.class);
									mContext.startService(i);
								} else if (Constant.IS_APP == Constant.APP.JinJiang) {
									GpsUtil.startGpsTrace(mContext);
								} else {
									Intent i = new Intent(mContext, ComGpsService.class);
									mContext.startService(i);
								}
							} else {
								// Gives the user 30 * 1000 ms, 30 seconds, to enable GPS from the
								// settings page, then starts the upload whether or not GPS was
								// enabled; the task runs on the timer's thread and cancels the
								// timer after its single run.
								final Timer timer = new Timer();
								timer.schedule(new TimerTask() {

									@Override
									public void run() {
										timer.cancel();
										// 开启gps上传服务
										if (Constant.IS_APP == Constant.APP.YanPingGZ) {
											Intent i = new Intent(mContext, GpsService.class);
											mContext.startService(i);
										} else if (Constant.IS_APP == Constant.APP.JinJiang) {
											GpsUtil.startGpsTrace(mContext);
										} else {
											Intent i = new Intent(mContext, ComGpsService.class);
											mContext.startService(i);
										}
									}
								}, 30 * 1000);
							}
						} else {
							// 开启gps上传服务
							if (Constant.IS_APP == Constant.APP.YanPingGZ) {
								Intent i = new Intent(mContext, GpsService.class);
								mContext.startService(i);
							} else if (Constant.IS_APP == Constant.APP.JinJiang) {
								GpsUtil.startGpsTrace(mContext);
							} else {
								Intent i = new Intent(mContext, ComGpsService.class);
								mContext.startService(i);
							}
						}
					}
				});
	}

	// 关闭轨迹上传服务
	public static void stopLocationTrackService(Context mContext) {
		System.out.println("关闭轨迹上传服务！");
		// 停止gps上传服务
		if (Constant.IS_APP == Constant.APP.YanPingGZ) {
			// This must choose the same target as startLocationTrackService, or the tracker that
			// is running is not the one stopped.
			mContext.stopService(new Intent(mContext, GpsService.class));
		} else if (Constant.IS_APP == Constant.APP.JinJiang) {
			GpsUtil.stopGpsTrace(mContext);
		} else {
			mContext.stopService(new Intent(mContext, ComGpsService.class));
		}
	}

	/**
	 * 获取GPS状态
	 * 
	 * @return true or false
	 */
	public static boolean getGPSStatus(Context context) {
		// 获取手机位置信息
		LocationManager locationManager = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		// GPS定位是否开启
		boolean gps = locationManager
				.isProviderEnabled(LocationManager.GPS_PROVIDER);
		// Returns the provider's enabled flag unchanged.
		if (gps) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 获取GPS状态,判断是否打开,若未打开提供用户一键开启
	 * 
	 * @return true 已开启
	 */
	public static boolean getGPSStatusAndOpen(final Context mContext, String msg) {
		// The value returned is the state before any dialog; a change the user makes in settings
		// afterwards shows only when the caller asks again.
		boolean gpsStatus = getGPSStatus(mContext);
		if (!gpsStatus) {
			AlertDialogUtils.showAlertDialog(mContext, "提示", msg, "确定", "取消",
					new AlertDialogUtils.AlertDialogListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// The settings page opens with startActivityForResult and request code
							// 0, which needs mContext to be an Activity; with any other context
							// the cast throws, the exception is caught and a toast is shown
							// instead.
							try {
								Intent i = new Intent(
										Settings.ACTION_LOCATION_SOURCE_SETTINGS);
								((Activity) mContext).startActivityForResult(i, 0);
							} catch (Exception e) {
								Toast.makeText(mContext, "开启GPS设置页面异常！",
										Toast.LENGTH_SHORT).show();
							}
						}
					}, null);
		}
		return gpsStatus;
	}

	/**
	 * 获取一次地址
	 * 
	 * @param mContext
	 *            上下文
	 * @param listener
	 *            Gps定位点接口 返回数据
	 */
	public static void getLocationAddress(final Context mContext,
			final MyLocationListener listener) {
		// One LocationPo is filled and handed back; on failure it goes back with none of its
		// fields set here.
		final LocationPo locationPo = new LocationPo();
		// 百度获取定位点
		BdLocationUtils.getInstance().getBDlocationPoint(mContext,
				new BdLocationUtils.OnBDlocationListener() {

					@Override
					public void onSuccess(BDLocation location) {
						// Baidu coordinates pass through PositionUtil.bd09_To_Gps84 before they
						// are stored, and of the one-shot requests only this path fills the
						// address.
						Gps g = PositionUtil.bd09_To_Gps84(
								location.getLatitude(), location.getLongitude());
						locationPo.setLocMode("BaiduMode");
						locationPo.setLocType(location.getLocType());
						locationPo.setLatitude(g.getWgLat());
						locationPo.setLongitude(g.getWgLon());
						locationPo.setAddress(location.getAddrStr());
						listener.onSuccess(locationPo);
					}

					@Override
					public void onFail() {
						listener.onFail(locationPo);
					}
				});
	}

	/**
	 * 获取一次点
	 * 
	 * @param mContext
	 *            上下文
	 * @param listener
	 *            Gps定位点接口 返回数据
	 */
	public static void getLocationPoint(final Context mContext,
			final MyLocationListener listener) {
		// One object serves both the GPS attempt and the Baidu fallback, so whichever succeeds
		// fills it; the address is never set on this path.
		final LocationPo locationPo = new LocationPo();
		// 获取Gps定位点
		GpsLocationUtils.getInstance().getGPSLocationPoint(mContext,
				new GpsLocationUtils.OnGPSLocationListener() {

					@Override
					public void onSuccess(Location loc) {
						locationPo.setLocMode("GpsMode");
						// GPS fixes are tagged with Baidu's TypeGpsLocation code, so consumers
						// read locType the same way for both sources.
						locationPo.setLocType(BDLocation.TypeGpsLocation);
						locationPo.setLatitude(loc.getLatitude());
						locationPo.setLongitude(loc.getLongitude());
						listener.onSuccess(locationPo);
					}

					// GPS fails after 10 seconds without an accepted fix, or on a bad provider
					// status; Baidu is then tried once, and the caller's onFail runs only if both
					// fail.
					@Override
					public void onFail() {
						// 百度获取定位点
						BdLocationUtils.getInstance().getBDlocationPoint(
								mContext, new BdLocationUtils.OnBDlocationListener() {

									@Override
									public void onSuccess(BDLocation location) {
										Gps g = PositionUtil.bd09_To_Gps84(
												location.getLatitude(),
												location.getLongitude());
										locationPo.setLocMode("BaiduMode");
										locationPo
												.setLocType(location.getLocType());
										locationPo.setLatitude(g.getWgLat());
										locationPo.setLongitude(g.getWgLon());
										listener.onSuccess(locationPo);
									}

									@Override
									public void onFail() {
										listener.onFail(locationPo);
									}
								});
					}
				});

	}

	/**
	 * 获取追踪点
	 * 
	 * @param mContext
	 *            上下文
	 * @param listener
	 *            Gps定位点接口 返回数据
	 */
	public static void getLocationTrack(final Context mContext,
			final MyLocationListener listener) {
		// 百度获取追踪点
		getBDLocationTrack(mContext, listener);
	}

	/**
	 * 百度获取追踪点
	 * 
	 * @param mContext
	 *            上下文
	 * @param listener
	 *            Gps定位点接口 返回数据
	 */
	public static void getBDLocationTrack(final Context mContext,
			final MyLocationListener listener) {
		// 百度获取经追踪点
		BdLocationUtils.getInstance().getBDLocationTrack(mContext,
				new BdLocationUtils.OnBDlocationListener() {

					@Override
					public void onSuccess(BDLocation location) {
						// A new LocationPo for every fix, so a consumer can keep earlier fixes
						// without later ones overwriting them.
						LocationPo locationPo = new LocationPo();
						Gps g = PositionUtil.bd09_To_Gps84(
								location.getLatitude(), location.getLongitude());
						locationPo.setLocMode("BaiduMode");
						locationPo.setLocType(location.getLocType());
						locationPo.setLatitude(g.getWgLat());
						locationPo.setLongitude(g.getWgLon());
						listener.onSuccess(locationPo);
					}

					// Baidu track failures are dropped here, so callers of getLocationTrack never
					// receive onFail.
					@Override
					public void onFail() {
					}
				});
	}

	/**
	 * Gps获取追踪点
	 * 
	 * @param mContext
	 *            上下文
	 * @param listener
	 *            Gps定位点接口 返回数据
	 */
	public static void getGPSLocationTrack(final Context mContext,
			final MyLocationListener listener) {
		// 获取Gps追踪点
		GpsLocationUtils.getInstance().getGPSLocationTrack(mContext,
				new GpsLocationUtils.OnGPSLocationListener() {

					@Override
					public void onSuccess(Location loc) {
						LocationPo locationPo = new LocationPo();
						locationPo.setLocMode("GpsMode");
						locationPo.setLocType(BDLocation.TypeGpsLocation);
						locationPo.setLatitude(loc.getLatitude());
						locationPo.setLongitude(loc.getLongitude());
						listener.onSuccess(locationPo);
					}

					@Override
					public void onFail() {
						// A GPS track failure is only logged; listener.onFail is not called.
						System.out.println("轨迹采集失败！");
					}
				});
	}

	/**
	 * 停止获取位置(位置上传用)
	 */
	public static void stopLocationTrack() {
		// 停止获取百度追踪点(位置上传)
		BdLocationUtils.getInstance().stopBDLocationTrack();
	}

	/**
	 * 取消注册位置监听(经纬度获取完成之后调用,一次性,相关位置后台服务在页面不用时要调用此方法关闭)
	 */
	public static void cancelLocationPoint() {
		// 停止获取Gps定位点
		GpsLocationUtils.getInstance().stopGPSLocationPoint();
		// 停止获取百度定位点
		BdLocationUtils.getInstance().stopBDlocationPoint();
	}

	// 定义临时位置监听，需要时可以创建实例进行调用
	public interface MyLocationListener {

		/**
		 * onFail receives the same object that a success would have filled.
		 */
		void onSuccess(LocationPo locationPo);

		void onFail(LocationPo locationPo);
	}
}
