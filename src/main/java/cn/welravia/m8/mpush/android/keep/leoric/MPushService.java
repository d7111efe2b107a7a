/*
 * Concrete push service that adds an MPushServiceDelegate to the base push lifecycle. onCreate and
 * onDestroy run the base first and then the delegate, onStartCommand runs the delegate first, and
 * received pushes and connectivity-triggered restarts are handed to the delegate.
 */
package cn.welravia.m8.mpush.android.keep.leoric;

import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import cn.welravia.m8.mpush.android.MPushServiceDelegate;

import com.mpush.api.Client;

public final class MPushService extends MPushBaseService {

    public MPushServiceDelegate delegate;

    public MPushService() {
        super();
        // The delegate is built in the constructor, so it exists before any lifecycle callback or
        // push reaches this service.
        delegate = new MPushServiceDelegate(this);
    }

    @Nullable
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    public void onCreate() {
        super.onCreate();
        delegate.onCreate();
    }

    // 每次启动此服务都调用的方法
    public int onStartCommand(Intent intent, int flags, int startId) {
        delegate.onStartCommand();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onReceivePush(Client client, byte[] content, int messageId) {
        super.onReceivePush(client, content, messageId);
        delegate.onReceivePush(client, content, messageId);
    }

    protected void onRestartPush() {
        delegate.onRestartPush();
    }

    public void onDestroy() {
        super.onDestroy();
        delegate.onDestroy();
    }


}
