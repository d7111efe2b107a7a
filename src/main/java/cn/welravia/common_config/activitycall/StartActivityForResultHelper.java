package cn.welravia.common_config.activitycall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;

/**
 * 以回调接收 startActivityForResult 的结果：在页面中挂一个无界面的 TransferV4Fragment 代为启动，
 * 结果按请求码交回登记的回调
 */
public class StartActivityForResultHelper {

    /** 请求码 -> 回调，结果送达后移除 */
    public static final SparseArray<ActivityResultCallback> requestCodeToCallback = new SparseArray<>();

    private static final String TAG = "StartActivityForResultHelper";
    /** Fragment 的请求码只能用低 16 位 */
    private static final int MAX_REQUEST_CODE = 0xffff;
    private static int lastRequestCode;

    public static void startActivityForResult(Fragment fragment, Intent intent, ActivityResultCallback callback) {
        FragmentManager manager = fragment.getChildFragmentManager();
        TransferV4Fragment transfer = (TransferV4Fragment) manager.findFragmentByTag(TAG);
        if (transfer == null) {
            transfer = new TransferV4Fragment();
            manager.beginTransaction().add(transfer, TAG).commitNowAllowingStateLoss();
        }
        int requestCode = nextRequestCode();
        try {
            transfer.startActivityForResult(requestCode, intent, null, callback);
        } catch (ActivityNotFoundException e) {
            requestCodeToCallback.remove(requestCode);
            callback.onError(e.getMessage());
        }
    }

    private static synchronized int nextRequestCode() {
        lastRequestCode = lastRequestCode % MAX_REQUEST_CODE + 1;
        return lastRequestCode;
    }
}
