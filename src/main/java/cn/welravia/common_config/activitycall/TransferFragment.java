/*
 * Launches an activity for a result and passes that result to a callback, keeping the link by
 * request code in StartActivityForResultHelper's static registry, which the v4 variant shares.
 */
package cn.welravia.common_config.activitycall;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

/**
 * Fragment形式的参数中转站
 */
public class TransferFragment extends Fragment {
    protected void startActivityForResult(int requestCode, Intent intent, Bundle options,
                                          ActivityResultCallback callback) {
        // Registered before launching, so onActivityResult can find it.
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

            // Removed only after onResult returns; a result with no registered callback is
            // ignored.
            StartActivityForResultHelper.requestCodeToCallback.remove(requestCode);
        }
    }
}
