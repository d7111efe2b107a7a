package cn.welravia.m8.mpush.android.keep.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 本进程内的保活服务（GpsInfoService 的基类），不提供绑定
 */
public class LocalService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
