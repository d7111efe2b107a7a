package cn.welravia.wisdom.city.utils.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

/**
 * 百度定位：单次定位（取到一个位置即停）与连续定位（轨迹，直到 stopBDLocationTrack）
 */
public class BdLocationUtils {

	public interface OnBDlocationListener {
		void onSuccess(BDLocation location);

		void onFail();
	}

	private static final BdLocationUtils INSTANCE = new BdLocationUtils();

	private LocationClient pointClient;
	private LocationClient trackClient;

	public static BdLocationUtils getInstance() {
		return INSTANCE;
	}

	/** 单次定位：第一个位置交给 listener 后停止 */
	public void getBDlocationPoint(Context context, final OnBDlocationListener listener) {
		stopBDlocationPoint();
		final LocationClient client = new LocationClient(context);
		pointClient = client;
		client.registerLocationListener(new BDAbstractLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				client.stop();
				deliver(location, listener);
			}
		});
		client.start();
	}

	/** 连续定位：每个位置都交给 listener */
	public void getBDLocationTrack(Context context, final OnBDlocationListener listener) {
		stopBDLocationTrack();
		trackClient = new LocationClient(context);
		trackClient.registerLocationListener(new BDAbstractLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				deliver(location, listener);
			}
		});
		trackClient.start();
	}

	public void stopBDlocationPoint() {
		if (pointClient != null) {
			pointClient.stop();
			pointClient = null;
		}
	}

	public void stopBDLocationTrack() {
		if (trackClient != null) {
			trackClient.stop();
			trackClient = null;
		}
	}

	/** 停止百度定位（单次与连续） */
	public void setStopBaidu() {
		stopBDlocationPoint();
		stopBDLocationTrack();
	}

	/** 经纬度都为 0 视为没有定位到 */
	private static void deliver(BDLocation location, OnBDlocationListener listener) {
		if (location == null || (location.getLatitude() == 0 && location.getLongitude() == 0)) {
			listener.onFail();
		} else {
			listener.onSuccess(location);
		}
	}
}
