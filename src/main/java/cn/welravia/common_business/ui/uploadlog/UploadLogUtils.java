/*
 * Uploads the app's logs on demand. It first asks for write permission, then zips the log files
 * and sends them through the file upload repository. A loading dialog is shown until one of the
 * outcomes dismisses it, and each outcome is reported in a toast.
 */
package cn.welravia.common_business.ui.uploadlog;

import android.app.Activity;

import cn.welravia.common_business.api.repository.FileUploadRepository;
import cn.welravia.common_business.api.repository.entity.UploadLogData;
import cn.welravia.common_business.net.retrofit.callback.EntityCallback;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.xlog.CompressFolderListener;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.common_ui.widgets.util.AlertDialogUtil_New;

import com.blankj.utilcode.util.ToastUtils;

public class UploadLogUtils {

    public static void uploadLogCheck(final Activity context) {

        // uploadLog starts only from onGranted; if permission is refused, nothing happens here.
        PermissionManagerUtil.requestWrite(context, new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                uploadLog(context);
            }
        });

    }

    public static void uploadLog(final Activity context) {
        // The dialog is shown before zipping starts and is dismissed on each failure or success
        // path below.
        AlertDialogUtil_New.showLoadingDialog(context, "文件上传中...");
        XLogUtils.zipLogFiles(new CompressFolderListener() {

            @Override
            public void onFail() {
                // Compression failure is reported only while the Activity is still alive;
                // runOnUiThread is used because the toast must reach the UI thread.
                if (context != null && !context.isFinishing()) {
                    context.runOnUiThread(() -> ToastUtils.showShort("文件压缩失败"));
                    AlertDialogUtil_New.dismissAlert(context);
                }
            }

            @Override
            public void onComplete() {
                FileUploadRepository.create().uploadLog(new EntityCallback<UploadLogData>() {
                    @Override
                    public void onSucceed(UploadLogData data) {
                        // Status 1 means the server accepted the logs. Any other status, or a null
                        // body, counts as failure, and the description is appended when there is
                        // one.
                        if (data != null && data.getStatus() == 1) {
                            ToastUtils.showShort("日志上送成功");
                        } else {
                            ToastUtils.showShort("日志上送失败," + (data != null ? data.getDesc() : ""));
                        }
                        AlertDialogUtil_New.dismissAlert(context);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.showShort("日志上送失败," + msg);
                        AlertDialogUtil_New.dismissAlert(context);
                    }
                });
            }
        });
    }

}
