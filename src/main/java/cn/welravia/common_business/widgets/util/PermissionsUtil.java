/*
 * Static helpers that check runtime permissions with ContextCompat. For missing permissions they
 * either call ActivityCompat.requestPermissions or, when the system says a rationale should be
 * shown, offer a dialog that opens the app's settings page and finishes the Activity. The four
 * helpers that take an Activity do nothing below API 23, returning true where they return a value;
 * otherwise they report only whether everything was already granted. The result of any request
 * made here arrives later through the Activity's own result callback, with request code 1 unless
 * the caller supplies one, and the last helpers read grant and GPS state without prompting.
 */
package cn.welravia.common_business.widgets.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限工具类
 */
public class PermissionsUtil {


    /**
     * @param strPermission 检查的权限
     * @param warn          警示语
     * @description: 检查权限
     */
    public static boolean checkPermissions(final Activity context, final String strPermission, String warn) {
        //小于6.0不需要检测权限
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        // A missing permission has three outcomes. If the rationale flag is set and warn is not
        // empty, the dialog is shown; if the flag is set and warn is empty, nothing more happens;
        // if the flag is not set, the permission is requested with code 1. Each outcome returns
        // false, because any grant only comes later.
        if (ContextCompat.checkSelfPermission(context, strPermission) != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, strPermission)) {
                // 如果警示语不为空,则弹出对应的权限提示框
                if (!StringUtil.isEmptyOrNull(warn)) {
                    final String mPackName = context.getPackageName();
                    // Confirm opens the system details-settings page for this package (a
                    // package:<name> URI) and then finishes the calling Activity; cancel only
                    // closes the dialog.
                    AlertDialogUtils.showAlertDialog(context, "提示", warn, "确定", "取消", new AlertDialogUtils.AlertDialogListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Uri uri = Uri.parse("package:" + mPackName);
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                            context.startActivity(intent);
                            context.finish();
                        }
                    }, new AlertDialogUtils.AlertDialogListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                }
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(context, new String[]{strPermission}, 1);
            }
            return false;
        }
        return true;
    }

    /**
     * @param strPermissions 可以检测多个权限
     * @param warn           警示语
     * @description: 检查权限
     */
    public static boolean checkMultiplePermissions(final Activity context, List<String> strPermissions, String warn) {
        //小于6.0不需要检测权限
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        boolean isSuccess = true;
        List<String> permissions = new ArrayList<>();
        // Missing permissions with the rationale flag set are left out of the request and only
        // lead to the dialog; the rest are gathered into one batch.
        for (String strPermission : strPermissions) {
            if (ContextCompat.checkSelfPermission(context, strPermission) != PackageManager.PERMISSION_GRANTED) {
                isSuccess = false;
                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(context, strPermission)) {
                } else {
                    permissions.add(strPermission);
                }
            }
        }
        // A request takes priority over the dialog. For example, with camera missing and no
        // rationale, and audio missing with a rationale, only camera is requested and no dialog
        // appears; the dialog shows only when every missing permission has its rationale flag set.
        if (permissions.size() > 0) {
            // No explanation needed, we can request the permission.
            ActivityCompat.requestPermissions(context, permissions.toArray(new String[permissions.size()]), 1);
        } else if (!isSuccess && !StringUtil.isEmptyOrNull(warn)) {
            // 如果警示语不为空,则弹出对应的权限提示框
            final String mPackName = context.getPackageName();
            AlertDialogUtils.showAlertDialog(context, "提示", warn, "确定", "取消", new AlertDialogUtils.AlertDialogListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    Uri uri = Uri.parse("package:" + mPackName);
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                    context.startActivity(intent);
                    context.finish();
                }
            }, new AlertDialogUtils.AlertDialogListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        // False when at least one listed permission was missing, whether or not a request or
        // dialog followed; an empty list returns true.
        return isSuccess;
    }

    /**
     * @param strPermissions 可以检测多个权限
     * @description: 检查权限(首次申请权限，有申请弹框，拒绝后为通知，此方法不弹出通知)
     */
    public static void checkPermissionsNoDialog(Activity context, List<String> strPermissions, int request) {
        //小于6.0不需要检测权限
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        // Same filtering as checkMultiplePermissions, but it uses the caller's request code and
        // never shows a dialog, so permissions that need a rationale are neither requested nor
        // reported.
        List<String> permissions = new ArrayList<>();
        for (String strPermission : strPermissions) {
            if (ContextCompat.checkSelfPermission(context, strPermission) != PackageManager.PERMISSION_GRANTED) {
                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(context, strPermission)) {
                } else {
                    permissions.add(strPermission);
                }
            }
        }
        if (permissions.size() > 0) {
            // No explanation needed, we can request the permission.
            ActivityCompat.requestPermissions(context, permissions.toArray(new String[permissions.size()]), request);
        }
    }


    /**
     * @param strPermissions 可以检测多个权限
     * @param request        请求码(在返回中一致)
     * @description: 检查权限返回(触发返回，无论是否有权限都会触发返回)
     */
    public static boolean checkPermissionsForReturn(Activity context, List<String> strPermissions, int request) {
        //小于6.0不需要检测权限
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        // Starts true and turns false on the first missing permission, so the return value
        // reflects the state before any request made below.
        boolean isSuccess = true;
        List<String> permissions = new ArrayList<>();
        for (String strPermission : strPermissions) {
            if (ContextCompat.checkSelfPermission(context, strPermission) != PackageManager.PERMISSION_GRANTED) {
                isSuccess = false;
                // Should we show an explanation?
                if (ActivityCompat.shouldShowRequestPermissionRationale(context, strPermission)) {
                } else {
                    permissions.add(strPermission);
                }
            }
        }
        // The caller's request code is passed through so the Activity can match the result to this
        // check.
        if (permissions.size() > 0) {
            // No explanation needed, we can request the permission.
            ActivityCompat.requestPermissions(context, permissions.toArray(new String[permissions.size()]), request);
        }
        return isSuccess;
    }


    /**
     * @param strPermission 检查的权限
     * @description: 是否已授予该权限
     */
    public static boolean checkPermissions(Context context, String strPermission) {
        // Works on any Context and does no version check; the Activity overload above is chosen
        // only when a warn argument is passed.
        return ContextCompat.checkSelfPermission(context, strPermission) ==
                PackageManager.PERMISSION_GRANTED;
    }


    /**
     * @description: 获取GPS打开状态
     */
    public static boolean getGPSStatus(Context mContext) {
        // Reads only whether the GPS provider is enabled; network-based location does not count
        // toward the result.
        LocationManager locationManager
                = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        return isGpsEnabled;
    }

    /**
     * 判断是否开启定位并且打开app权限
     */
    public static boolean isOpenGps(Context mContext) {
        // The fine-location permission is checked first, so GPS state is read only when the app
        // holds it; true requires both the permission and an enabled GPS provider.
        boolean isPermission = PermissionsUtil.checkPermissions(mContext, android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (!isPermission) {
            return false;
        }

        boolean isGpsEnabled = getGPSStatus(mContext);

        if (isGpsEnabled) {
            return true;
        } else {
            return false;
        }
    }
}
