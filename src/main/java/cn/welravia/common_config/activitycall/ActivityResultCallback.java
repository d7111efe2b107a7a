package cn.welravia.common_config.activitycall;

import android.content.Intent;

/**
 * startActivityForResult 的结果回调；页面打不开时 onError
 */
public interface ActivityResultCallback {
    void onResult(int resultCode, Intent data);

    void onError(String errorMessage);
}
