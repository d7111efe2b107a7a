/*
 * Runs a location-collection service that forwards its lifecycle calls to a GpsInfoDelegate and
 * asks that delegate for a location every 30 seconds, starting in onCreate and stopping in
 * onDestroy.
 */
package cn.welravia.m8.mpush.android.keep.leoric;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.welravia.m2.gps.online.GpsInfoDelegate;
import cn.welravia.m8.mpush.android.keep.service.LocalService;

/**
 * 可用的轨迹采集服务
 *
 */
@SuppressLint("NewApi")
public class GpsInfoService extends LocalService {

    public GpsInfoDelegate delegate;
    private final long collectDelay = 30000;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * service, and every location request runs there.
     */
    private Handler collectHandler = new Handler();
    private Runnable collectRunnable;

    public GpsInfoService() {
        delegate = new GpsInfoDelegate(this);
        collectRunnable = new Runnable() {

            @Override
            public void run() {
                delegate.getLocation();
                // Re-posting after each getLocation call keeps the loop going, with each 30000 ms
                // wait measured from the end of the previous request.
                collectHandler.postDelayed(this, collectDelay);
            }

        };

    }

    @Nullable
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    // 每次启动此服务都调用的方法
    public int onStartCommand(Intent intent, int flags, int startId) {
        delegate.onStartCommand();
        return super.onStartCommand(intent, flags, startId);
    }

    public void onCreate() {
        super.onCreate();
        delegate.onCreate();
        // 直接启动轨迹采集
        collectHandler.post(collectRunnable);
    }

    public void onDestroy() {
        super.onDestroy();
        // Removing the runnable is what ends the polling loop; without it the handler would keep
        // calling the delegate after the service is gone.
        delegate.onDestroy();
        // 移除消息队列中的采集任务
        if (collectHandler != null && collectRunnable != null) {
            collectHandler.removeCallbacks(collectRunnable);
        }
    }

}
