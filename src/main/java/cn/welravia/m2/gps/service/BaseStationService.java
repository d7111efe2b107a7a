package cn.welravia.m2.gps.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;

import cn.welravia.common_base.util.Log;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.modeladapter.ModelAdapterManager;
import cn.welravia.m2.gps.handler.UploadGpsInfoAction;

/**
 * 基站定位服务
 */
public class BaseStationService extends Service {

	private String imsi;

	private double lat = 0.0d;

	private double lng = 0.0d;

	private Location mLocation;


	/**
	 * A failed IMSI lookup leaves an empty string, so uploads still proceed.
	 */
	@Override
	public void onCreate() {
		super.onCreate();
		Log.e("BaseStationService onCreate");
		try {
			imsi = ModelAdapterManager.getInstance().getIMSI(BaseStationService.this);
		} catch (Exception e) {
			imsi = "";
		}
	}

	@Override
	public void onDestroy() {
		Log.e("BaseStationService onDestroy");
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// The service context is turned into an Activity for the permission request; each start
		// triggers one location attempt.
		PermissionManagerUtil.requestLocation(PermissionManagerUtil.contextParseActivicty(BaseStationService.this), new LoopPermissionCallback() {
			@Override
			public void onGranted() {
				onLocation();

			}
		});

	}

	/**
	 * 基站定位并上传定位信息
	 */
	public void onLocation() {
		try {
			// The upload uses the mLocation field, which getLocationByBaseStation has just set.
			if(getLocationByBaseStation() != null){
				/** 
				 * 上传定位信息
				 */
				String tokenKey = AppContextUtil.getValue(BaseStationService.this, "tokenKey");
				String positionId = AppContextUtil.getValue(BaseStationService.this, "positionId");
				String rsOrgCode = AppContextUtil.getValue(BaseStationService.this, "rsOrgCode");
				UploadGpsInfoAction uploadGpsInfoAction = new UploadGpsInfoAction();
				uploadGpsInfoAction.uploadGpsInfoAction(imsi, mLocation, tokenKey, positionId, rsOrgCode);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * 基站定位方法
	 * 
	 * @return 基站位置，获取失败为null
	 */
	public Location getLocationByBaseStation() {
		Location locB = null;
		try {
			TelephonyManager mTelephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
			// The cast works only on CDMA networks; on GSM or LTE it throws ClassCastException,
			// which is caught and yields null.
			CdmaCellLocation cdma = (CdmaCellLocation) mTelephonyManager.getCellLocation();
			if (cdma == null) {
				AppContextUtil.getValue(BaseStationService.this, "userName");
				return null;
			}
			// CDMA基站坐标单位为1/4秒
			int baseLa = cdma.getBaseStationLatitude();
			// The units are quarter arc-seconds, so divide by 14400: 1728000 / 14400 = 120.0
			// degrees.
			double latitude = baseLa / (3600 * 4d);

			int baseLo = cdma.getBaseStationLongitude();
			double longitude = baseLo / (3600 * 4d);

			mLocation = new Location(LocationManager.NETWORK_PROVIDER);
			mLocation.setLatitude(latitude);
			mLocation.setLongitude(longitude);
			Log.d("mLocation=" + mLocation);
			locB = mLocation;

		} catch (Exception e) {
		}
		// Null on any failure; mLocation may still hold an earlier fix.
		return locB;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
