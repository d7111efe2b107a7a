/*
 * Runs a two-step runtime-permission flow over a fixed set of seven permissions and reports the
 * outcome through PermissionCallBack. A caller first invokes requestPermissions, which drops
 * already granted entries and asks the Activity for the rest. The caller then passes the
 * Activity's permission results to requestResult, which sorts the denials into ones that can be
 * asked again and ones that cannot, and picks the callback. Both steps read and replace the static
 * mListPermissions, so whatever one step leaves in it is what the next requestPermissions works
 * from.
 */
package cn.welravia.common_business.widgets.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import cn.welravia.common_business.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
    private static final String PERMISSIONS_ACCOUNTS = "android.permission.GET_ACCOUNTS";
    private static final String PERMISSIONS_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    private static final String PERMISSIONS_AUDIO = "android.permission.RECORD_AUDIO";
    private static final String PERMISSIONS_PHONE = "android.permission.READ_PHONE_STATE";
    private static final String PERMISSIONS_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Created on first getInstance call; the instance has no fields of its own, and all shared
     * state is the static list below.
     */
    private static PermissionUtil permissionUtil;
    /**
     * Shared by every call of requestPermissions and requestResult. It is filled lazily with all
     * seven permissions, narrowed to the denied ones before a request, and rebuilt from the denied
     * ones after a result.
     */
    private static List<String> mListPermissions;

    /**
     * 接口回调
     */
    public interface PermissionCallBack {
        void onPermissionSuccess();

        void onPermissionFail();

        void onPermissionReject(String permission);
    }

    /**
     * 设置需要申请的权限
     *
     * @param permissions 作用：
     */
    private void addAllPermissions(List<String> permissions) {
        // Appends in a fixed order (fine location, coarse location, storage write, camera, audio,
        // phone state, call phone), which becomes the order of the request array. Nothing is
        // checked for duplicates.
        permissions.add(PERMISSIONS_LOCATION);
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissions.add(PERMISSIONS_STORAGE);
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(PERMISSIONS_AUDIO);
        permissions.add(PERMISSIONS_PHONE);
        permissions.add(Manifest.permission.CALL_PHONE);
    }

    /**
     * 单例
     *
     * @return PermissionUtil 作用：
     */
    public static PermissionUtil getInstance() {
        if (permissionUtil == null) {
            permissionUtil = new PermissionUtil();
        }
        return permissionUtil;
    }

    /**
     * 是否是6.0或6.0以上的版本
     *
     * @return true 是   false 否
     */
    public boolean isOverMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 找到没有获得的权限
     *
     * @param activity    activity
     * @param permissions permissions
     * @return 作用：
     */
    @TargetApi(23)
    public List<String> findDeniedPermissions(Activity activity, List<String> permissions) {
        // Returns a new list that keeps the input order and contains only entries not yet granted;
        // an empty input gives an empty list. It relies on Activity.checkSelfPermission, which
        // needs API 23, and requestPermissions calls it only after the isOverMarshmallow check.
        List<String> needRequestPermissonList = new ArrayList<String>();
        for (String perm : permissions) {
            if (activity.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 请求权限
     *
     * @param activity activity
     */
    @TargetApi(23)
    public void requestPermissions(Activity activity, int requestCode, PermissionCallBack callBack) {
        // Only the first call seeds all seven permissions. Later calls reuse what requestResult or
        // an earlier request left, so once everything is granted the list is empty and success is
        // reported without asking.
        if (mListPermissions == null) {
            mListPermissions = new ArrayList<>();
            addAllPermissions(mListPermissions);
        }
        // Below API 23 permissions are granted at install time, so success is reported at once.
        if (!isOverMarshmallow()) {
            callBack.onPermissionSuccess();
            return;
        }
        // Replaces the shared list with the denied entries only. For example, seven entries with
        // camera and audio missing leave two, which are requested under requestCode; the answer
        // arrives later in the Activity's result callback, which requestResult is written to
        // process.
        mListPermissions = findDeniedPermissions(activity, mListPermissions);
        if (mListPermissions != null && mListPermissions.size() > 0) {
            activity.requestPermissions(mListPermissions.toArray(new String[mListPermissions.size()]), requestCode);
        } else {
            // Nothing is left to ask for, so success is reported synchronously and no request is
            // made.
            callBack.onPermissionSuccess();
        }
    }

    /**
     * 请求授权结果
     *
     * @param activity     activity
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    public void requestResult(Activity activity, String[] permissions, int[] grantResults,
                              PermissionCallBack callBack) {
        // An interrupted request delivers empty results; the shared list is kept as it was.
        if (grantResults.length == 0) {
            callBack.onPermissionFail();
            return;
        }
        // From here the shared list is rebuilt to hold each permission this result denied, so the
        // next requestPermissions asks only for those.
        mListPermissions = new ArrayList<>();

        List<String> listAllReject = new ArrayList<>();//被拒绝但未勾选不再提醒的权限
        List<String> listAlwaysDeniedPermission = new ArrayList<>();//所有勾选不再提醒的权限  已经被用户拒绝了（不再询问）
        final PackageManager packageManager = activity.getPackageManager();
        // permissions and grantResults are read in parallel by index. Each denied entry is split
        // on shouldShowRequestPermissionRationale into the can-ask-again list or the never-ask
        // candidates.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (isOverMarshmallow()) {
                    boolean showRequestPermission = activity.shouldShowRequestPermissionRationale(permissions[i]);
                    mListPermissions.add(permissions[i]);
                    if (showRequestPermission) {//拒绝但未勾选不再提醒
                        listAllReject.add(permissions[i]);
                    } else {//勾选了不再提醒的权限
                        // A second check through PackageManager keeps a permission out of the
                        // never-ask list when the package already reports it as granted by the
                        // time this runs.
                        boolean has = (packageManager.checkPermission(permissions[i], activity.getPackageName()) == PackageManager.PERMISSION_GRANTED);
                        if (!has) {
                            listAlwaysDeniedPermission.add(permissions[i]);
                        }
                    }
                }
            }
        }
        // Priority order: any denial that can be asked again yields onPermissionFail, even when
        // other permissions are permanently denied. Only when no denial can be asked again does
        // the permanent list produce onPermissionReject, and with no denials at all the result is
        // success.
        if (listAllReject.size() > 0) {//失败回调
            callBack.onPermissionFail();
        } else if (listAlwaysDeniedPermission.size() > 0) {
            //记录下来勾选不再提醒对应的权限名称
            List<String> listEnableName = new ArrayList<>();
            // Maps each permanently denied permission to a display name. A permission with no
            // matching branch adds nothing, so the message can list fewer names than there are
            // denials.
            for (int i = 0; i < listAlwaysDeniedPermission.size(); i++) {
                String enablePermission = listAlwaysDeniedPermission.get(i);
                if (enablePermission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    listEnableName.add("位置服务");
                } else if (enablePermission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    listEnableName.add("WIFI定位");
                } else if (enablePermission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    listEnableName.add("存储");
                } else if (enablePermission.equals(Manifest.permission.CAMERA)) {
                    listEnableName.add("相机");
                } else if (enablePermission.equals(Manifest.permission.READ_CONTACTS)) {
                    listEnableName.add("联系人");
                } else if (enablePermission.equals(Manifest.permission.READ_SMS)) {
                    listEnableName.add("短信");
                } else if (enablePermission.equals(Manifest.permission.RECORD_AUDIO)) {
                    listEnableName.add("麦克风");
                } else if (enablePermission.equals(Manifest.permission.READ_CALENDAR)) {
                    listEnableName.add("日程");
                } else if (enablePermission.equals(Manifest.permission.READ_PHONE_STATE)) {
                    listEnableName.add("手机信息");
                } else if (enablePermission.equals(Manifest.permission.CALL_PHONE)) {
                    listEnableName.add("拨打号码");
                } else if (enablePermission.equals(Manifest.permission.BODY_SENSORS)) {
                    listEnableName.add("传感器");
                } else if (enablePermission.equals(Manifest.permission.READ_CALL_LOG)) {
                    listEnableName.add("通话记录");
                } else if (enablePermission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    listEnableName.add("位置服务");
                } else if (enablePermission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    listEnableName.add("位置服务");
                }
            }
            // Turns the list text into an enumeration: [相机, 麦克风] becomes 相机、 麦克风, keeping the
            // space that List.toString puts after each comma.
            String names = listEnableName.toString().replace("[", "");
            String unbracketed = names.replace("]", "");
            String nameList = unbracketed.replace(",", "、");
            // The argument is a whole sentence (app name, 需要获取, the names, 权限，请前往开启), not a single
            // permission name as the parameter name suggests.
            callBack.onPermissionReject(activity.getString(R.string.app_name) + "需要获取"
                    + nameList + "权限，请前往开启");
        } else {
            callBack.onPermissionSuccess();
        }
    }
}
