package cn.welravia.common_config.activitycall;

import android.content.Intent;

/**
 * startActivityForResult 的结果回调
 */
public interface ActivityResultCallback {
    void onResult(int resultCode, Intent data);
}
