package cn.welravia.wisdom.city.utils.location;

import android.content.Context;

import com.baidu.location.LocationClient;

/**
 * 定位服务：持有应用唯一的百度定位客户端
 */
public class LocationService {

    private final LocationClient client;

    public LocationService(Context context) {
        client = new LocationClient(context.getApplicationContext());
    }
}
