package cn.welravia.m8.mpush.android.base;

import android.app.Service;

import cn.welravia.m8.mpush.android.keep.utils.ServiceUtils;

/**
 * 推送服务的常驻通知
 */
public class MPushFakeService {

    /** 以常驻通知把推送服务放到前台（Android 8 起以 startForegroundService 启动的服务须如此） */
    public static void startForeground(Service service) {
        ServiceUtils.startForeground(service);
    }
}
