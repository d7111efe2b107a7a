package cn.welravia.m8.mpush.android.keep.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.welravia.m8.mpush.android.keep.service.decorator.operation.IOperation;
import cn.welravia.m8.mpush.android.keep.service.decorator.operation.RemoteOperation;

/**
 * 远程保活服务：前台运行与停止交给 RemoteOperation
 */
public class RemoteService extends Service {

    private final IOperation operation = new RemoteOperation();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        operation.startForeground(intent, this);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        operation.activeStopSelf(this);
        super.onDestroy();
    }
}
