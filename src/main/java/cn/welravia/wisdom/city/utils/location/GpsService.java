/*
 * Background service that collects Baidu track fixes into the local DegreeTable and uploads them
 * on a schedule. onCreate starts tracking through LocationUtils.getLocationTrack, whose callback
 * inserts each fix with its longitude, latitude and a timestamp string. It also schedules a
 * handler task that calls uploadLocationTrack every GPS_TRACK_UPDATE_RATE milliseconds. The server
 * can end tracking by answering with stop set to "true", and onDestroy makes one last upload
 * before clearing the table and stopping tracking.
 */
package cn.welravia.wisdom.city.utils.location;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.util.DateUtils;
import cn.welravia.common_config.modeladapter.ModelAdapterManager;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.wisdom.base.tools.JsonUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.wisdom.city.db.DegreeTable;

import java.util.ArrayList;
import java.util.List;

/**
 * gps追踪上传服务类
 */
public class GpsService extends Service {

	private BaseVolleyBo volleyBo;

	private DegreeTable degreeTable;

	/** gps追踪点集合 */
	private List<DegreePo> degreeList = new ArrayList<DegreePo>();

	private Runnable runnable;

	/**
	 * Built with the service object, so posted tasks run on the looper of the thread that creates
	 * the service.
	 */
	private Handler handler = new Handler();

	private String userId;

	private String imsi;

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			// An exception from the IMSI lookup leaves imsi as an empty string instead of failing
			// service creation.
			imsi = ModelAdapterManager.getInstance().getIMSI(this);
		} catch (Exception e) {
			imsi = "";
		}
		userId = AppContextUtil.getValue(this, "userId");
		degreeTable = new DegreeTable(this);
		this.getLocationTrack();

		// The task reschedules itself after each upload, so uploads repeat until onDestroy removes
		// it; the first upload also waits one full period rather than running at once.
		runnable = new Runnable() {
			@Override
			public void run() {
				uploadLocationTrack();
				handler.postDelayed(this, Constant.GPS_TRACK_UPDATE_RATE.intValue());
			}
		};
		handler.postDelayed(runnable, Constant.GPS_TRACK_UPDATE_RATE.intValue());
	}

	private void getLocationTrack() {
		LocationUtils.getLocationTrack(this, new LocationUtils.MyLocationListener() {

			@Override
			public void onSuccess(LocationPo locationPo) {
				// Recreates the table if the reference is null, so a fix that arrives then is
				// still stored.
				if (degreeTable == null) {
					degreeTable = new DegreeTable(GpsService.this);
				}
				System.out.println("采集到的轨迹：" + locationPo.getLocMode());
				System.out.println(locationPo.getLocType());
				System.out.println(locationPo.getLongitude());
				System.out.println(locationPo.getLatitude());

				// Coordinates are stored as strings, and the timestamp is the time the callback
				// runs, formatted yyyy-MM-dd HH:mm:ss, not a time taken from the fix.
				degreeTable.insert(new DegreePo(String.valueOf(locationPo
						.getLongitude()), String.valueOf(locationPo
						.getLatitude()), DateUtils
						.getToday("yyyy-MM-dd HH:mm:ss")));
			}

			@Override
			public void onFail(LocationPo locationPo) {

			}
		});
	}

	/**
	 * Sends every stored point in one request under "locationJson". The points sent are deleted
	 * whether the request succeeds or fails, so points from a failed upload are not resent; points
	 * stored while the request is pending stay for the next upload.
	 */
	private void uploadLocationTrack() {
		if (null == degreeList) {
			degreeList = new ArrayList<DegreePo>();
		} else {
			degreeList.clear();
		}

		if (null == volleyBo) {
			volleyBo = new BaseVolleyBo(this);
		}
		degreeList = degreeTable.query();
		RequestParamsMap params = new RequestParamsMap();
		for (DegreePo degreePo : degreeList) {
			// User and task ids are read from app storage at upload time, so every point in a
			// batch carries the values current when it is sent, not when it was collected.
			degreePo.setAppUserId(AppContextUtil.getValue(this,
					"userId"));
			degreePo.setCtaskId(AppContextUtil.getValue(this,
					"ctaskId"));
		}
		params.put("locationJson", JsonUtil.toJson(degreeList));
		// Fixed before the request so the callbacks delete exactly this many rows: with 12 rows
		// queried and 3 stored while waiting, delete(12) leaves the 3 for the next upload.
		final int sent = degreeList.size();

		System.out.println(JsonUtil.toJson(degreeList));

		String serverUrl = AppContextUtil
				.getValue(this, "serverUrl");
		volleyBo.sendRequest(serverUrl, params,
				new BaseRequestListener(this, "") {

					@Override
					protected void onError(String error) {
						degreeTable.delete(sent); // 删除已上传的gps记录
						System.out.println("轨迹上传失败");
					}

					@Override
					protected void onSuccess(String result) {
						String stop = JsonUtil.getValue(JsonUtil.parseJSON(result), "stop");
						// Only the exact string "true" stops tracking; a missing, empty or other
						// value keeps the service running.
						if (!StringUtil.isEmptyOrNull(stop)
								&& stop.equals("true")) {
							// stopLocationTrackService picks which service to stop from
							// Constant.IS_APP, so this stops GpsService only for the variant that
							// started it.
							LocationUtils.stopLocationTrack(); // 停止gps追踪定位
							LocationUtils.stopLocationTrackService(GpsService.this); // 停止gps上传服务
						}
						degreeTable.delete(sent); // 删除已上传的gps记录
						System.out.println("轨迹上传成功");
					}
				});
	}

	/**
	 * 释放资源
	 */
	@Override
	public void onDestroy() {
		// A pending upload is cancelled before the final one, whose request already holds every
		// stored point when the table is emptied on the next lines.
		if (null != volleyBo) {
			volleyBo.cancel();
		}
		this.uploadLocationTrack();
		degreeTable.delete();
		LocationUtils.stopLocationTrack();
		// Removed after the final upload so no scheduled upload can run once the service is gone.
		handler.removeCallbacks(runnable);
		super.onDestroy();
	}
}
