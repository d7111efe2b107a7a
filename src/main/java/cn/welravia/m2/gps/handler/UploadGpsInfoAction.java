package cn.welravia.m2.gps.handler;

import android.location.Location;

import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.common_base.net.task.AsyncHttpTask;
import cn.welravia.common_config.v6.ServiceUrlConfig;

/**
 * 上传一个定位点（基站定位）
 */
public class UploadGpsInfoAction {

	public void uploadGpsInfoAction(String imsi, Location location, String tokenKey, String positionId, String rsOrgCode) {
		HttpRequest request = new HttpRequest(ServiceUrlConfig.URL_GPS_LOCATE_NEW);
		request.addParam("imsi", imsi);
		request.addParam("longitude", String.valueOf(location.getLongitude()));
		request.addParam("dimension", String.valueOf(location.getLatitude()));
		request.addParam("tokenKey", tokenKey);
		request.addParam("positionId", positionId);
		request.addParam("rsOrgCode", rsOrgCode);
		new AsyncHttpTask(request, null).execute();
	}
}
