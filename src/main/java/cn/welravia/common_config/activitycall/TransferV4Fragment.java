/*
 * Same result-routing flow as the framework-fragment version, built on the support-library
 * Fragment and using the same static registry, so request codes from both variants share one key
 * space.
 */
package cn.welravia.common_config.activitycall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Fragment形式的参数中转站（v4包下的Fragment）<br>
 * 该Fragment作为结果回调，需要
 * startActivityForResult(int requestCode, Intent intent, Bundle options, ActivityResultCallback callback)方法
 * 在 startActivityForResult中，指定需要处理结果的callback
 * 在onActivityResult中，判断requestCode，找到对应的callback处理，此时流程结束
 */
public class TransferV4Fragment extends Fragment {
    protected void startActivityForResult(int requestCode, Intent intent, Bundle options,
                                          ActivityResultCallback callback) {
        // Done before startActivityForResult so the entry is there when the result comes back.
        StartActivityForResultHelper.requestCodeToCallback.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ActivityResultCallback callback = StartActivityForResultHelper.requestCodeToCallback
                .get(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);

            // The entry is dropped only after onResult returns, so if the callback throws, the
            // entry remains.
            StartActivityForResultHelper.requestCodeToCallback.remove(requestCode);
        }
    }
}
