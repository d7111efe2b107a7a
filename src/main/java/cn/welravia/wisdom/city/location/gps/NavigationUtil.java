/*
 * Shows a full-width bottom dialog that offers two map apps and launches the chosen one at a given
 * point. startNavigation stores the activity in a static field that the dialog's click handlers
 * read, so it must run before the dialog is built. Each launcher first checks that its app is
 * installed, then converts the point through PositionUtil and starts the app by its URI scheme.
 * When the app is missing or the conversion returns null, it shows an error toast instead; cancel
 * just closes the dialog.
 */
package cn.welravia.wisdom.city.location.gps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.utils.location.Gps;
import cn.welravia.wisdom.city.utils.location.PositionUtil;
import cn.welravia.wisdom.city.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用-导航
 */

public class NavigationUtil {

    /**
     * Shared static state: overwritten on each startNavigation call and used by the click handlers
     * of the dialog built from it.
     */
    static Activity activity;
    static Dialog dialog;

    static PopupWindow popupWindow;

    public static void startNavigation(Activity act, double longitude, double latitude) {
        activity = act;
        showDialog(longitude, latitude);
    }


    private static void showDialog(final double longitude, final double latitude) {
        // A new dialog is built on every call; nothing here keeps a reference to it after the
        // handlers dismiss it.
        final Dialog bottomDialog = new Dialog(activity, R.style.GsCustomDialogStyle);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_navigation, null);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tvCancel);
        TextView tvBaidu = (TextView) contentView.findViewById(R.id.tvBaidu);
        TextView tvGaode = (TextView) contentView.findViewById(R.id.tvGaode);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    bottomDialog.dismiss();
            }
        });
        tvBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the static activity field, not a captured parameter, so it launches from
                // whichever activity was passed most recently.
                startBaiduMap(activity,longitude,latitude);
                bottomDialog.dismiss();
            }
        });
        tvGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startGaodeMap(activity,longitude,latitude);
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // The layout params are read only after setContentView, because inflating with a null
        // parent leaves the view without params until the dialog's window attaches it.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the content to the full screen width in pixels; with bottom gravity the dialog
        // then sits across the bottom edge.
        layoutParams.width = activity.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }

    /**
     * 百度地图导航
     * 通过 baidumap://map/marker 协议唤醒客户端，
     * 传递给百度地图的位置坐标由Intent的data属性携带
     */
    public static void startBaiduMap(Activity activity, double longitude, double latitude) {
        // Launching only when the package is installed avoids starting an intent that nothing
        // would handle.
        boolean isInstall = isAvilible(activity, "com.baidu.BaiduMap");
        if (isInstall) {
            Intent intent = new Intent();
            // PositionUtil takes latitude first, the reverse of this method's parameter order.
            Gps bd = PositionUtil.gps84_To_Bd09(latitude, longitude);
            // A null result stops here with a toast and no map launch.
            if (bd == null) {
                TipsToast.makeErrorTips(activity, "经纬度错误，请联系管理员!");
                return;
            }
            //传递给百度地图的位置坐标由Intent的data属性携带
            intent.setData(Uri.parse("baidumap://map/marker?location="
                            + bd.getWgLat() + "," + bd.getWgLon()
                            + "&title=终点&content=makeamarker&traffic=on&src=andr.fp.fptest"
            ));
            // If no activity handles the intent, startActivity throws ActivityNotFoundException,
            // which is not caught here.
            activity.startActivity(intent);
        } else {
            TipsToast.makeErrorTips(activity, "您尚未安装百度地图！请先安装百度地图！");
        }
    }

    /**
     * 高德地图导航
     * 通过 androidamap://viewMap 协议唤醒客户端，
     * 传递给高德地图的位置坐标由Intent的data属性携带
     */
    public static void startGaodeMap(Activity activity, double longitude, double latitude) {
        boolean isInstall = isAvilible(activity, "com.autonavi.minimap");
        if (isInstall) {
            // Again latitude goes first; the Gaode branch converts with a different PositionUtil
            // method from the Baidu branch.
            Gps gc02 = PositionUtil.gps84_To_Gcj02(latitude, longitude);
            if (gc02 == null) {
                TipsToast.makeErrorTips(activity, "经纬度错误，请联系管理员!");
                return;
            }
            //传递给高德地图的位置坐标由Intent的data属性携带
            Intent intent = new Intent("android.intent.action.VIEW",
                    android.net.Uri.parse("androidamap://viewMap?sourceApplication="
                            + "helpPoor" + "&poiname=终点&lat="
                            + gc02.getWgLat() + "&lon="
                            + gc02.getWgLon() + "&dev=0"));
            // Setting the package limits resolution to the Gaode app only, so no other handler of
            // the scheme can receive it.
            intent.setPackage("com.autonavi.minimap");
            activity.startActivity(intent);
        } else {
            TipsToast.makeErrorTips(activity, "您尚未安装高德地图！请先安装高德地图！");
        }
    }


    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param packageName：应用包名
     * @return
     */
    public static boolean isAvilible(Context context, String packageName) {
        // Lists the installed packages this app can see, which is subject to the platform's
        // package-visibility rules.
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        // A null list leaves packageNames empty, so the method then returns false.
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                packageNames.add(packageInfos.get(i).packageName);
            }
        }
        // Requires an exact match of the full package name string.
        return packageNames.contains(packageName);
    }
}
