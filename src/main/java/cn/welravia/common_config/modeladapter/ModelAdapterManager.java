package cn.welravia.common_config.modeladapter;

import android.content.Context;

import cn.welravia.common_config.modeladapter.factory.IModelAdapter;
import cn.welravia.common_config.modeladapter.factory.ModelCommon;

/**
 * 设备信息的入口：交给当前机型的适配器（默认 ModelCommon）
 */
public class ModelAdapterManager {

    private static final ModelAdapterManager INSTANCE = new ModelAdapterManager();

    private final IModelAdapter adapter = new ModelCommon();

    public static ModelAdapterManager getInstance() {
        return INSTANCE;
    }

    public String getIMSI(Context context) {
        return adapter.getIMSI(context);
    }
}
