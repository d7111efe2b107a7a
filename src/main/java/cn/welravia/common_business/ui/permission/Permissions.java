package cn.welravia.common_business.ui.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

/**
 * 运行时权限申请：已全部授予时直接回调 onGranted，否则打开 PermissionsActivity 向系统申请
 */
public class Permissions {

    static PermissionHandler pendingHandler;
    static Options pendingOptions;

    /**
     * 被拒后前往设置的提示框文字
     */
    public static class Options {
        String rationaleDialogTitle;
        String settingsDialogTitle;
        String settingsDialogMessage;
        String settingsText = "设置";
        String cancelText = "取消";

        public Options setRationaleDialogTitle(String rationaleDialogTitle) {
            this.rationaleDialogTitle = rationaleDialogTitle;
            return this;
        }

        public Options setSettingsDialogTitle(String settingsDialogTitle) {
            this.settingsDialogTitle = settingsDialogTitle;
            return this;
        }

        public Options setSettingsDialogMessage(String settingsDialogMessage) {
            this.settingsDialogMessage = settingsDialogMessage;
            return this;
        }

        public Options setSettingsText(String settingsText) {
            this.settingsText = settingsText;
            return this;
        }

        public Options setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }
    }

    public static void check(Context context, String[] permissions, String rationale, Options options,
            PermissionHandler handler) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            handler.onGranted();
            return;
        }
        pendingHandler = handler;
        pendingOptions = options == null ? new Options() : options;
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putExtra(PermissionsActivity.EXTRA_PERMISSIONS, denied)
                .putExtra(PermissionsActivity.EXTRA_RATIONALE, rationale)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
