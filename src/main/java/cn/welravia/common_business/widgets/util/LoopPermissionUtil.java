/*
 * Asks the user at runtime for a fixed set of default permissions plus any extra ones, and
 * requests only those not yet granted. Each public requestPermissions overload merges the lists,
 * filters them through findDeniedPermissions, and hands what is left to one of two
 * requestDenyPermissions variants that call Permissions.check with Chinese dialog texts. The
 * variant without a callback asks again after every denial and finishes the activity on cancel.
 * The callback variant reports only success and stays silent on denial or cancel. Below Android M
 * the requests return at once, and the callback variants report success.
 */
package cn.welravia.common_business.widgets.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.ui.permission.PermissionHandler;
import cn.welravia.common_business.ui.permission.Permissions;

import java.util.ArrayList;
import java.util.List;

public class LoopPermissionUtil {

    /**
     * @param permissions do not import location, storage, camera, recording, dial power supply permission
     */
    public static void requestPermissions(Activity context, List<String> permissions) {
        // Below Android 6.0, permissions are granted at install time, so there is nothing to ask
        // for.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        // The defaults come first; a permission the caller also lists appears twice in the list
        // handed on.
        List<String> tempList = new ArrayList<>(getDefaultPermissions());
        if(permissions != null){
            tempList.addAll(permissions);
        }

        // Only missing permissions go on; if none are missing, requestDenyPermissions returns
        // without showing a dialog.
        List<String> denyPermissions = findDeniedPermissions(context,tempList);
        requestDenyPermissions(context, denyPermissions);
    }

    /**
     * @param permissions do not import location, storage, camera, recording, dial power supply permission
     */
    public static void requestPermissions(Boolean isRequestDefault,Activity context, List<String> permissions,LoopPermissionCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The callback still fires on old devices, so callers can put their follow-up work in
            // onGranted for every version.
            if(callback != null){
                callback.onGranted();
            }
            return;
        }

        List<String> tempList = new ArrayList<>();

        // isRequestDefault is a Boolean that is unboxed here, so passing null throws a
        // NullPointerException.
        if(isRequestDefault){
            tempList.addAll(getDefaultPermissions());
        }

        if(permissions != null){
            tempList.addAll(permissions);
        }

        // An empty denied list makes requestDenyPermissions call onGranted at once.
        List<String> denyPermissions = findDeniedPermissions(context,tempList);
        requestDenyPermissions(context, denyPermissions,callback);
    }

    /**
     * @param permissions do not import location, storage, camera, recording, dial power supply permission
     */
    public static void requestPermissions(Activity context, List<String> permissions,LoopPermissionCallback callback) {
        // This overload always includes the default permissions.
        requestPermissions(true,context,permissions,callback);
    }

    /**
     * request specific permission
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static void requestDenyPermissions(final Activity context, final List<String> denyPermissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        // With nothing to request, no dialog is shown and nothing else happens.
        if(denyPermissions == null || denyPermissions.size() <= 0){
            return;
        }

        // The cancel button reads 退出 (exit), which matches onCancel below closing the activity.
        Permissions.Options options = new Permissions.Options()
                .setRationaleDialogTitle("提示")
                .setSettingsDialogTitle("提示")
                .setSettingsDialogMessage("前往\"设置\"开启权限")
                .setSettingsText("设置")
                .setCancelText("退出");

        // The rationale message is fixed and names no permissions, unlike the callback variant,
        // which lists their labels.
        Permissions.check(context, denyPermissions.toArray(new String[denyPermissions.size()]), "请允许权限，否则无法使用APP", options, new PermissionHandler() {

            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(Context ctx, ArrayList<String> deniedPermissions) {
                // A null list ends the cycle without another request.
                if(deniedPermissions == null){
                    return ;
                }
                List<String> requestList = new ArrayList<>();
                // Collects the denied permissions the system would still explain with a rationale,
                // meaning the user refused them without choosing "don't ask again".
                for(String s:deniedPermissions){
                    if (context.shouldShowRequestPermissionRationale(s)) {
                        requestList.add(s);
                    }
                }

                // Re-checks the just-denied list if any of it can still be asked for, otherwise
                // the whole original list, so each denial starts another check on the same
                // activity.
                if(requestList.size() > 0){
                    requestDenyPermissions(context, deniedPermissions);
                }else{
                    requestDenyPermissions(context, denyPermissions);
                }
            }

            @Override
            public void onCancel() {
                // Cancelling closes the calling activity, so its screen is not used without the
                // permissions.
                context.finish();
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static void requestDenyPermissions(final Activity context, final List<String> denyPermissions,final LoopPermissionCallback callback){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // As in the public overload, old devices count as fully granted.
            if(callback != null){
                callback.onGranted();
            }
            return;
        }

        // The label string drives both texts; for example, [CAMERA, RECORD_AUDIO] gives 相机/麦克风 in
        // the settings message and 请允许相机/麦克风权限 in the tip.
        String denyPermissionStr = getDenyPermissionsStr(denyPermissions);

        // An empty denied list counts as fully granted.
        if(denyPermissions == null || denyPermissions.size() <= 0){
            if(callback != null){
                callback.onGranted();
            }
            return;
        }

        Permissions.Options options = new Permissions.Options()
                .setRationaleDialogTitle("提示")
                .setSettingsDialogTitle("提示")
                .setSettingsDialogMessage("前往\"设置\"开启," + denyPermissionStr + "权限")
                .setSettingsText("设置")
                .setCancelText("取消");

        String denyPermissionTipsStr = "请允许" + denyPermissionStr + "权限";

        Permissions.check(context, denyPermissions.toArray(new String[denyPermissions.size()]), denyPermissionTipsStr+"，否则无法正常使用APP", options, new PermissionHandler() {

            @Override
            public void onGranted() {
                // Only success reaches the caller's callback.
                if(callback != null){
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    private static String getDenyPermissionsStr(List<String> denyPermissions){
        // Each known permission appends a slash-prefixed Chinese label in list order.
        StringBuffer buffer = new StringBuffer();

        for(String s:denyPermissions){
            switch (s){
                case Manifest.permission.ACCESS_FINE_LOCATION :
                    buffer.append("/位置服务");
                    break;
                case Manifest.permission.ACCESS_COARSE_LOCATION :
                    buffer.append("/WIFI定位");
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE :
                    buffer.append("/写入存储");
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE :
                    buffer.append("/读取存储");
                    break;
                case Manifest.permission.CAMERA :
                    buffer.append("/相机");
                    break;
                case Manifest.permission.RECORD_AUDIO :
                    buffer.append("/麦克风");
                    break;
                case Manifest.permission.READ_PHONE_STATE :
                    buffer.append("/手机信息");
                    break;
                case Manifest.permission.READ_CONTACTS :
                    buffer.append("/联系人");
                    break;
                case Manifest.permission.READ_SMS :
                    buffer.append("/读取短信");
                    break;
                case Manifest.permission.SEND_SMS :
                    buffer.append("/发生短信");
                    break;
                case Manifest.permission.READ_CALENDAR :
                    buffer.append("/日程");
                    break;
                case Manifest.permission.CALL_PHONE :
                    buffer.append("/拨打号码");
                    break;
                case Manifest.permission.BODY_SENSORS :
                    buffer.append("/传感器");
                    break;
                case Manifest.permission.READ_CALL_LOG :
                    buffer.append("/通话记录");
                    break;
                // Unknown permissions add nothing, so a list of only unknown ones gives an empty
                // string, and the dialogs then show no names.
                default :
                    break;
            }
        }

        String result = buffer.toString();

        // Drops the first slash only: /相机/麦克风 becomes 相机/麦克风.
        if(!StringUtil.isEmpty(result) && result.startsWith("/")){
            result = result.substring(1);
        }


        return result;
    }


    /**
     * find not granted permission
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static List<String> findDeniedPermissions(Activity context, List<String> needPermissions) {

        // Returns a new list, never null, so callers can test its size directly.
        List<String> denyPermissions = new ArrayList<>();
        if(needPermissions == null || needPermissions.size() <= 0){
            return  denyPermissions;
        }
        for (String aNeedPermissions : needPermissions) {
            // Activity.checkSelfPermission exists only from API 23; each caller reaches here only
            // after its own pre-M return.
            if (context.checkSelfPermission(aNeedPermissions) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(aNeedPermissions);
            }
        }
        return denyPermissions;
    }

    /**
     * check whether permissions are granted or not
     * @param permissions do not import location, storage, camera, recording, dial power supply permission
     * @return boolean
     */
    public static boolean checkPermissions(Activity context,List<String> permissions) {
        // No version check is needed here, because ContextCompat also works below Android M.
        List<String> tempList = new ArrayList<>(getDefaultPermissions());
        if(permissions != null){
            tempList.addAll(permissions);
        }

        boolean flag = true;

        // The loop continues after a miss; the result is true only when every default and extra
        // permission is granted.
        for(String s:tempList){
            if(ContextCompat.checkSelfPermission(context,s)!= PackageManager.PERMISSION_GRANTED){
                flag = false;
            }
        }

        return flag;
    }

    public static void goIntentSetting(Context ctx) {

        // Opens this app's system details page, where the user can switch permissions on by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        // The URI is package:<own package name>, built from the passed context.
        Uri uri = Uri.fromParts("package", ctx.getPackageName(), null);
        intent.setData(uri);
        // A failed launch is swallowed, so the call may silently do nothing.
        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * only request location, storage, camera, recording, dial power supply permission
     */
    private static List<String> getDefaultPermissions() {
        // A fresh list is returned on each call, so callers can add to it; getDenyPermissionsStr
        // has a label for each of these six entries.
        List<String> tempList = new ArrayList<>();

        tempList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        tempList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        tempList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tempList.add(Manifest.permission.CAMERA);
        tempList.add(Manifest.permission.RECORD_AUDIO);
        tempList.add(Manifest.permission.CALL_PHONE);

        return tempList;
    }
}
