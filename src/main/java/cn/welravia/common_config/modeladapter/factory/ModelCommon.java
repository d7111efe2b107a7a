/*
 * Gives the default IMSI for IModelAdapter. It returns the real IMSI only when READ_PHONE_STATE is
 * granted and the lookup gives a non-empty string. Otherwise it falls back to the persisted
 * generated identifier from ModelAdapterUtils.getUUID.
 */
package cn.welravia.common_config.modeladapter.factory;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;

import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common_config.modeladapter.utils.ModelAdapterUtils;
import cn.welravia.common_config.xlog.XLogUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * description: 默认适配器
 */
public class ModelCommon implements IModelAdapter {
    /**
     * The lint warning is suppressed because the permission is checked before the IMSI is read.
     */
    @SuppressLint("MissingPermission")
    @Override
    public String getIMSI(Context context) {
        if (!PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            XLogUtils.print("XDebugLog", "未打开READ_PHONE_STATE权限,直接返回生成的随机数");
            return ModelAdapterUtils.getUUID(context);
        }

        String mobileIMSI = AppContextUtil.getMobileIMSI(context);
        if (!StringUtils.isEmpty(mobileIMSI)) {
            return mobileIMSI;
        }
        // Reached when the permission is granted but the IMSI comes back null or empty.
        return ModelAdapterUtils.getUUID(context);
    }
}
