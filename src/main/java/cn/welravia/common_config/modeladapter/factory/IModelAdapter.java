package cn.welravia.common_config.modeladapter.factory;

import android.content.Context;

/**
 * 按机型取设备信息的适配器
 */
public interface IModelAdapter {
    String getIMSI(Context context);
}
