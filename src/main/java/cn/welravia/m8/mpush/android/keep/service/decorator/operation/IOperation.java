package cn.welravia.m8.mpush.android.keep.service.decorator.operation;

import android.app.Service;
import android.content.Intent;

/**
 * 保活服务的前台运行与主动停止
 */
public interface IOperation {

    void startForeground(Intent intent, Service context);

    void activeStopSelf(Service context);
}
