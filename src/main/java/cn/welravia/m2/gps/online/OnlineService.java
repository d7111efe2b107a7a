package cn.welravia.m2.gps.online;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

/**
 * 定位上传服务（OnlineUtil.startGpsTrace启动）：GpsInfoDelegate采集并上传轨迹，OnlineDelegate获取logId并上报在线时长
 */
public class OnlineService extends Service {
    private GpsInfoDelegate gpsInfoDelegate;
    private OnlineDelegate onlineDelegate;
    private final long collectDelay = 30000;
    private Handler collectHandler = new Handler();
    private Runnable collectRunnable = new Runnable() {
        @Override
        public void run() {
            gpsInfoDelegate.getLocation();
            collectHandler.postDelayed(this, collectDelay);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        gpsInfoDelegate = new GpsInfoDelegate(this);
        onlineDelegate = new OnlineDelegate(this, gpsInfoDelegate);
        gpsInfoDelegate.onCreate();
        onlineDelegate.onCreate();
        collectHandler.post(collectRunnable);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        gpsInfoDelegate.onStartCommand();
        onlineDelegate.onStart();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        collectHandler.removeCallbacks(collectRunnable);
        // 同时结束gpsInfoDelegate
        onlineDelegate.onDestroy();
    }
}
