/*
 * Opens a menu entry chosen in the app by dispatching on its menu type. "native_app" starts an
 * activity of this app by class name. "wap" opens a web page with request parameters added to the
 * URL, or, for certain URLs, the map screen through ARouter. "external_app" launches another
 * installed app or offers to download it. One entry point takes a MenuEntity and the other a
 * string map with the same kind of keys; openH5 wraps a name and a URL into a "wap" MenuEntity and
 * uses the first. Failures are shown to the user as error tips or a confirm dialog rather than
 * thrown.
 */
package cn.welravia.wisdom.city.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.city.common.activity.ApkDownloadActivity;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.xm.stat.utils.FFcsStat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Map;

public class MenuTools {

    public static void openH5(final Context mContext, String menuName, String url) {
        final MenuEntity menuEntity = new MenuEntity();
        menuEntity.setMenuName(menuName);
        menuEntity.setUrl(url);
        // menuType wap的
        menuEntity.setMenuType("wap");

        // The context is cast to Activity, so a non-Activity context such as the application
        // context throws ClassCastException here.
        startApplication((Activity) mContext, menuEntity);

    }

    /**
     * 打开应用
     */
    public static void startApplication(final Activity context, final MenuEntity menuEntity) {
        // A null entity, an entity with a null name and a "navi_menu" entry are ignored silently,
        // as is any type other than the three handled below.
        if (menuEntity != null && menuEntity.getMenuName() != null && !"navi_menu".equals(menuEntity.getMenuType())) {
            // 原生模块
            if ("native_app".equals(menuEntity.getMenuType())) {
                try {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // getMain() must hold the class name of an activity in this app's package. An
                    // unknown name ends in the ActivityNotFoundException branch; any other failure
                    // ends in the generic branch.
                    intent.setComponent(new ComponentName(context, menuEntity
                            .getMain()));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    TipsToast.makeErrorTips(context, "没有找到要启动的功能模块");
                } catch (Exception e) {
                    TipsToast.makeErrorTips(context, "启动模块异常！请检查后台配置");
                }
            }
            // h5模块
            else if ("wap".equals(menuEntity.getMenuType())) {
                if (!StringUtil.isEmptyOrNull(menuEntity.getUrl())) {
                    // The map check runs first, so a URL that matches both the map address and the
                    // law-map path opens the plain map screen.
                    if (isMapUrl(menuEntity.getUrl())) {
                        openMapActivity(context, menuEntity.getUrl(), menuEntity.getMenuName());
                    }else if (isYpLawMapUrl(menuEntity.getUrl())) {
                        //法制地图
                        openMapActivityBottomSheet(context, menuEntity.getUrl(), menuEntity.getMenuName());
                    }else{
                        try {
                            // The browser module is recorded with the stats helper before the
                            // intent is built, so it is counted even if the start below fails.
                            FFcsStat.addModule(context, BrowserActivity.class.getName());
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(new ComponentName(context, BrowserActivity.class.getName()));
                            // The browser receives the URL after RequestParamsUtil has added its
                            // request parameters, not the raw menu URL.
                            intent.putExtra("url", RequestParamsUtil
                                    .addRequestParamsWithUrl(context, menuEntity.getUrl()));
                            context.startActivity(intent);
                        } catch (Exception e) {

                            TipsToast.makeErrorTips(context, "打开页面异常！请检查后台配置");
                        }
                    }
                } else {
                    // An empty or null URL is treated as a feature that is not ready yet.
                    TipsToast.makeErrorTips(context, "该功能正在努力开发...");
                }
            }
            // 外部应用
            else if ("external_app".equals(menuEntity.getMenuType())) {
                try {
                    Intent intent = new Intent();
                    String packageName = menuEntity.getPackageName();
                    // getLaunchIntentForPackage returns null when no launchable app with that
                    // package is installed, which leads to the download dialog below.
                    intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                    if (null == intent) {
                        AlertDialogUtils.showAlertDialog(context, "提示", menuEntity.getMenuName() + "应用未安装，是否下载安装？", "是", "否", new AlertDialogUtils.AlertDialogListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int view) {
                                dialog.dismiss();
                                //下载安装app
                                if (Constant.IS_APP == Constant.APP.ZHXC || Constant.IS_APP == Constant.APP.ZHNJ) {
                                    // Only the ZHXC and ZHNJ builds download from the entry's own
                                    // appUrl. filePath is left out when appUrl is empty, and
                                    // autoOpen asks the download screen to open the app when done.
                                    Intent intent = new Intent(context, ApkDownloadActivity.class);
                                    if (!StringUtil.isEmptyOrNull(menuEntity.getAppUrl())) {
                                        intent.putExtra("filePath", menuEntity.getAppUrl());
                                    }
                                    intent.putExtra("fileName", menuEntity.getMenuName());
                                    intent.putExtra("packageName", menuEntity.getPackageName());
                                    intent.putExtra("autoOpen", true);
                                    // Only MenuEntityOne carries an icon, so a plain MenuEntity
                                    // goes without the appIcon extra.
                                    if (menuEntity instanceof MenuEntityOne) {
                                        String appIcon = ((MenuEntityOne) menuEntity).getMenuIcon();
                                        if (!StringUtil.isEmptyOrNull(appIcon)) {
                                            intent.putExtra("appIcon", appIcon);
                                        }
                                    }
                                    context.startActivity(intent);
                                } else if ("com.gsww.jzfp_jx".equals(menuEntity.getPackageName())) {
                                    // In other builds only this one package gets a fixed download
                                    // address; for any other package, choosing "yes" only closes
                                    // the dialog.
                                    Intent intent = new Intent(context, ApkDownloadActivity.class);
                                    intent.putExtra("filePath", "https://img2.beta.apkhost.example/mobile/menu/2018/06/22/mobile-menu-ce3f67ae00ac4372be344d9e58914b74.apk");
                                    intent.putExtra("fileName", menuEntity.getMenuName());
                                    intent.putExtra("autoOpen", true);
                                    context.startActivity(intent);
                                }
                            }
                        }, null);
                        // This toast shows at once, while the dialog is still waiting for an
                        // answer.
                        Toast.makeText(context, "未安装", Toast.LENGTH_LONG).show();
                    } else {
                        context.startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any exception while looking up or starting the app leads to the same
                    // download offer as a missing app. This copy adds no appIcon extra and shows
                    // no toast.
                    AlertDialogUtils.showAlertDialog(context, "提示", menuEntity.getMenuName() + "应用未安装，是否下载安装？", "是", "否", new AlertDialogUtils.AlertDialogListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int view) {
                            dialog.dismiss();
                            //下载安装app
                            if (Constant.IS_APP == Constant.APP.ZHXC || Constant.IS_APP == Constant.APP.ZHNJ) {
                                Intent intent = new Intent(context, ApkDownloadActivity.class);
                                if (!StringUtil.isEmptyOrNull(menuEntity.getAppUrl())) {
                                    intent.putExtra("filePath", menuEntity.getAppUrl());
                                }
                                intent.putExtra("fileName", menuEntity.getMenuName());
                                intent.putExtra("packageName", menuEntity.getPackageName());
                                intent.putExtra("autoOpen", true);
                                context.startActivity(intent);
                            } else if ("com.gsww.jzfp_jx".equals(menuEntity.getPackageName())) {
                                Intent intent = new Intent(context, ApkDownloadActivity.class);
                                intent.putExtra("filePath", "https://img2.beta.apkhost.example/mobile/menu/2018/06/22/mobile-menu-ce3f67ae00ac4372be344d9e58914b74.apk");
                                intent.putExtra("fileName", menuEntity.getMenuName());
                                intent.putExtra("autoOpen", true);
                                context.startActivity(intent);
                            }
                        }
                    }, null);
                }
            }

        }
    }



    /**
     * 根据map中的配置打开应用
     */
    public static void startApplication(final Context mContext, final Map<String, String> map) {
        
        // Reads menuType, packageName, url and menuName from the map; a null map throws
        // NullPointerException at this first get.
        if ("native_app".equals(map.get("menuType"))) {
            try {
                // For native entries the packageName value is used as the activity class name in
                // this app, both for the stats record and for the component.
                FFcsStat.addModule(mContext, map.get("packageName"));
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(new ComponentName(mContext, map.get("packageName")));
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                TipsToast.makeErrorTips(mContext, "没有找到要启动的功能模块");
            } catch (Exception e) {
                TipsToast.makeErrorTips(mContext, "启动模块异常！请检查后台配置");
            }
        } else if ("wap".equals(map.get("menuType"))) {
            // This outer catch wraps the same error tip around code whose start failures the inner
            // catch already handles.
            try {
                String url = map.get("url");
                if (!StringUtil.isEmptyOrNull(url)) {
                    try {
                        FFcsStat.addModule(mContext, BrowserActivity.class.getName());
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(new ComponentName(mContext, BrowserActivity.class.getName()));
                        intent.putExtra("url", RequestParamsUtil
                                .addRequestParamsWithUrl(mContext, url));
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        TipsToast.makeErrorTips(mContext, "打开页面异常！请检查后台配置");
                    }
                } else {
                    TipsToast.makeErrorTips(mContext, "该功能正在努力开发...");
                }
            } catch (Exception e) {
                TipsToast.makeErrorTips(mContext, "打开页面异常！请检查后台配置");
            }
        } else if ("external_app".equals(map.get("menuType"))) {
            try {
                // Only one fixed package is launched, on a named activity, with the stored
                // userName passed as "user"; any other external package does nothing and shows no
                // message.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if ("com.grid.client".equals(map.get("packageName"))) {
                    FFcsStat.addModule(mContext, "com.grid.client.GridActivity");
                    intent.putExtra("user", AppContextUtil.getValue(mContext, "userName"));
                    intent.setComponent(new ComponentName("com.grid.client", "com.grid.client.GridActivity"));
                    mContext.startActivity(intent);
                }

            } catch (Exception e) {
                // Reached when that launch throws, such as ActivityNotFoundException when the app
                // is absent. The download offer likewise applies only to that package and uses the
                // package name as the file name.
                AlertDialogUtils.showAlertDialog(mContext, "提示", map.get("menuName") + "应用未安装，是否下载安装？", "是", "否", new AlertDialogUtils.AlertDialogListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int view) {
                        dialog.dismiss();
                        // 下载客户端
                        if ("com.grid.client".equals(map.get("packageName"))) {
                            Intent intent = new Intent(mContext, ApkDownloadActivity.class);
                            intent.putExtra("filePath", "http://203.0.113.101:8080/view/grid.apk");
                            intent.putExtra("fileName", map.get("packageName"));
                            intent.putExtra("autoOpen", true);
                            mContext.startActivity(intent);
                        }
                    }
                }, null);
            }
        } 
    }

    /**
     * 判断是否为地图浏览地址（仅对 YanPingCG 生效）
     */
    public static boolean isMapUrl(String url){
        // Map-screen routing applies only to the YanPingCG build; every other build returns false
        // here, so its URLs go to the browser.
        if(Constant.IS_APP != Constant.APP.YanPingCG){
            return false;
        }
        if(StringUtil.isEmptyOrNull(url))
            return false;
        // A plain substring test, so the configured address may appear anywhere in the URL, even
        // inside a query value.
        return url.contains(ServiceUrlConfig.URL_YPCG_MAP_BROWSING);
    }

    //判断是否是法制地图跳转地址
    public static boolean isYpLawMapUrl(String url){
        // Unlike isMapUrl, this check runs in every build.
        if(StringUtil.isEmptyOrNull(url))
            return false;
        return url.contains("wap/case/wait/index.jhtml");
    }

    /**
     * 跳转到地图模块
     */
    private static void openMapActivity(Context mContext, String url, String menuName){

        // Opens the map screen by route path through ARouter. The URL gets request parameters as
        // in the browser case. The screen opens straight into its web view with no track, no move
        // listener, an empty point list and a bottomViewHeight of 0.08.
        ARouter.getInstance().build("/ArcgisWebviewActivity/cn.welravia.module_arcgis_tianditu.ui.arcgis.ArcgisWebviewActivity")
                .withString("url", RequestParamsUtil.addRequestParamsWithUrl(mContext, url))//地图请求
                .withBoolean("isShowWebview", true)//进入就浏览请求
                .withBoolean("isTrajectory", false)//是否是途径、轨迹
                .withString("lineColor", "BLUE")//轨迹线色
                .withBoolean("isMoveListener", false)//拖动监听
                .withParcelableArrayList("points", new ArrayList<>())
                .withString("initIconUrl", "")//点图标
                .withFloat("bottomViewHeight", 0.08f)
                .withFloat("detailViewWidth", 1.0f)//地图搜索详情弹窗的尺寸
                .withFloat("detailViewHeight", 0.3f)//地图搜索详情弹窗的尺寸
                .withString("title", menuName)
                .navigation(mContext, new NavCallback() {
                    // Called when ARouter cannot find the route; it shows the same tip as a
                    // missing native module.
                    @Override
                    public void onLost(Postcard postcard) {
                        TipsToast.makeErrorTips(mContext, "没有找到要启动的功能模块");
                    }

                    // Nothing is done after a successful arrival.
                    @Override
                    public void onArrival(Postcard postcard) {

                    }
                });
    }

    /**
     * 跳转到地图模块（底部弹窗可拖动）
     */
    private static void openMapActivityBottomSheet(Context mContext, String url, String menuName){

        // Same route and extras as openMapActivity, except that bottomViewHeight is 0.45 instead
        // of 0.08 and isDrag is set to true; a change to the shared extras has to be made in both
        // methods.
        ARouter.getInstance().build("/ArcgisWebviewActivity/cn.welravia.module_arcgis_tianditu.ui.arcgis.ArcgisWebviewActivity")
                .withString("url", RequestParamsUtil.addRequestParamsWithUrl(mContext, url))//地图请求
                .withBoolean("isShowWebview", true)//进入就浏览请求
                .withBoolean("isTrajectory", false)//是否是途径、轨迹
                .withString("lineColor", "BLUE")//轨迹线色
                .withBoolean("isMoveListener", false)//拖动监听
                .withParcelableArrayList("points", new ArrayList<>())
                .withString("initIconUrl", "")//点图标
                .withFloat("bottomViewHeight", 0.45f)//bottom_sheet
                .withFloat("detailViewWidth", 1.0f)//地图搜索详情弹窗的尺寸
                .withFloat("detailViewHeight", 0.3f)//地图搜索详情弹窗的尺寸
                .withString("title", menuName)
                .withBoolean("isDrag",true)
                .navigation(mContext, new NavCallback() {
                    // Same lost-route handling as in openMapActivity.
                    @Override
                    public void onLost(Postcard postcard) {
                        TipsToast.makeErrorTips(mContext, "没有找到要启动的功能模块");
                    }

                    @Override
                    public void onArrival(Postcard postcard) {

                    }
                });
    }
}
