package cn.welravia.common_business.ui.permission;

import android.content.Context;

import java.util.ArrayList;

/**
 * Permissions.check 的结果回调
 */
public abstract class PermissionHandler {

    /** 全部权限已授予 */
    public abstract void onGranted();

    /** 有权限被拒绝 */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }

    /** 在前往设置的提示框中选了取消 */
    public void onCancel() {
    }
}
