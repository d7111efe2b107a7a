/*
 * Opens the feature behind a menu entry according to its menuType. Native modules are routed
 * through ARouter by a path built from the class name. Web pages open in one of two browser
 * activities or in a map bottom sheet. One known external package is launched by explicit
 * component. convertARouterPath builds the native route, and isYpLawMapUrl picks the pages that
 * openMapActivityBottomSheet shows. Failures end in an error toast, or for the external app a
 * dialog offering to download it. Other menu types do nothing.
 */
package cn.welravia.common_business.widgets.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import cn.welravia.common_base.data.bean.menu.Menu;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.net.AddPublicParam;
import cn.welravia.common_business.ui.apk_download.ApkDownloadActivity;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.xm.stat.utils.FFcsStat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

/**
 * jump to sub module tools
 */
public class MenuTools {

    /**
     * The separator placed before the group and before the full name in each route; it is public
     * and not final, so changing it alters every path convertARouterPath returns.
     */
    public static String AROUTE_HEAD = "/";

    public static void startApplication(final Context mContext,final Menu menu) {
        if ("native_app".equals(menu.menuType)) { // 启动原生模块
            try {
                // For example, main a.b.FooActivity becomes /FooActivity/a.b.FooActivity.
                String aroutePath =  MenuTools.convertARouterPath(menu.main);
                // An empty path means main was empty or split into no segments, so there is no
                // route to try.
                if(StringUtil.isEmpty(aroutePath)){
                    TipsToast.makeErrorTips(mContext, "没有找到要启动的功能模块");
                    return;
                }
                // 特殊处理
                if(aroutePath.contains("cn.welravia.wisdom.city.module.center.activity.CenterAllActivit")){
                    aroutePath = "/V4CenterAllActivity/cn.welravia.wisdom.city.module.center.activity.CenterAllActivity";
                }
                // The route is passed to FFcsStat.addModule before navigation, even if ARouter
                // later finds no route.
                FFcsStat.addModule(mContext,aroutePath);
                ARouter.getInstance()
                                .build(aroutePath)
                                .navigation(mContext, new NavCallback() {
                                    @Override
                                    public void onArrival(Postcard postcard) {
                                    }

                                    @Override
                                    public void onLost(Postcard postcard) {
                                        TipsToast.makeErrorTips(mContext, "没有找到要启动的功能模块");
                                    }
                                });

            } catch (Exception e) {
                // Exceptions from building or navigating become a toast asking to check the
                // server-side configuration.
                TipsToast.makeErrorTips(mContext, "启动模块异常！请检查后台配置");
            }
        } else if ("wap".equals(menu.menuType)) {
            try {
                // menu.url must not be null, or the startsWith call below throws and ends in the
                // catch toast.
                String urlStr = menu.url ;
                // 判断是否为移动办案地图，如果是使用底部弹窗地图展示
                if (!urlStr.startsWith("http://oa") && !menu.isV4 && isYpLawMapUrl(menu.url)) {
                    openMapActivityBottomSheet(mContext, menu.url, menu.getMenuName());
                    return;
                }
                // URLs with the oa prefix and V4 URLs get addParamForUrlZz; all others get
                // addParamForUrl, and both receive the application context.
                urlStr = urlStr.startsWith("http://oa")?
                        AddPublicParam.addParamForUrlZz(menu.url,mContext.getApplicationContext()) : menu.isV4?AddPublicParam.addParamForUrlZz(menu.url,mContext.getApplicationContext()):AddPublicParam.addParamForUrl(menu.url, mContext.getApplicationContext());

                // 特殊处理 综合统计查询添加areacode分网格功能
                if (urlStr.contains("zhsq/business/stat/index.jhtml")) {
                    // Adds orgCode with the stored areaCode: ...index.jhtml?a=1 becomes
                    // ...?a=1&orgCode=X, and a URL without ? gets ?orgCode=X.
                    if (urlStr.contains("?")){
                        if (!urlStr.endsWith("&")){
                            urlStr = urlStr + "&";
                        }
                    }else {
                        urlStr = urlStr + "?";
                    }
                    urlStr = urlStr + "orgCode=" +  AppContextUtil.getValue(mContext, "areaCode");
                }
                // Landscape is used if the menu flag equals "1" or the URL itself carries
                // horizontalScreen=1.
                boolean horizontalScreen = "1".equals(menu.horizontalScreen) || urlStr.contains("horizontalScreen=1");

                // Non-V4 menus use the V6 browser, which also receives the title; the V4 browser
                // gets only the URL and the orientation.
                if(!menu.isV4) {
                    ARouter.getInstance()
                            .build("/V6BrowserActivity/cn.welravia.wisdom.sqxxh.webview.activity.BrowserActivity")
                            .withString("url", urlStr)
                            .withString("title", menu.menuName)
                            .withBoolean("horizontalScreen", horizontalScreen)
                            .navigation(mContext, new NavCallback() {
                                @Override
                                public void onArrival(Postcard postcard) {

                                }

                                @Override
                                public void onLost(Postcard postcard) {
                                    TipsToast.makeErrorTips(mContext, "没有找到要启动的功能模块");
                                }
                            });

                }else {
                    ARouter.getInstance()
                            .build("/V4BrowserActivity/cn.welravia.wisdom.city.module.frame.activity.BrowserActivity")
                            .withString("url", urlStr)
                            .withBoolean("horizontalScreen", horizontalScreen)
                            .navigation(mContext, new NavCallback() {
                                @Override
                                public void onArrival(Postcard postcard) {

                                }

                                @Override
                                public void onLost(Postcard postcard) {
                                    TipsToast.makeErrorTips(mContext, "没有找到要启动的功能模块");
                                }
                            });
                }
            } catch (Exception e) {
                TipsToast.makeErrorTips(mContext, "打开页面异常！请检查后台配置");
            }

        } else if ("external_app".equals(menu.menuType)) {// 启动外部APP
            try {
                Intent intent = new Intent();
                // NEW_TASK lets the launch work when mContext is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Only this package is handled; other external_app entries fall through and do
                // nothing.
                if ("com.grid.client".equals(menu.packages)) {
                    FFcsStat.addModule(mContext,"com.grid.client.GridActivity");
                    intent.putExtra("user", AppContextUtil.getValue(mContext, "userName"));
                    // The stored password is added only when the target app is signed with the
                    // same certificate as this app.
                    if (mContext.getPackageManager().checkSignatures(mContext.getPackageName(), "com.grid.client") == PackageManager.SIGNATURE_MATCH) {
                        intent.putExtra("password", AppContextUtil.getValue(mContext, "passWordOld"));
                    }
                    intent.putExtra("orgCode",AppContextUtil.getValue(mContext, "rsOrgCode"));
                    intent.setComponent(new ComponentName("com.grid.client", "com.grid.client.GridActivity"));
                    // startActivity throws if the target is not installed, which leads to the
                    // download dialog below.
                    mContext.startActivity(intent);
                }
            } catch (Exception e) {
                // Any exception in the branch above, not only a missing app, shows this install
                // prompt.
                AlertDialogUtils.showAlertDialog(mContext, "提示", menu.menuName + "应用未安装，是否下载安装？", "是", "否", new AlertDialogUtils.AlertDialogListener() {

                                              @Override
                                              public void onClick(DialogInterface dialog, int which) {
                                                  dialog.dismiss();
                                                  if ("com.grid.client".equals(menu.packages)) {
                                                      // Starts ApkDownloadActivity with a fixed file
                                                      // location, menuType as fileName, and autoOpen set.
                                                      Intent downloadIntent = new Intent(mContext, ApkDownloadActivity.class);
                                                      downloadIntent.putExtra("filePath", "http://203.0.113.10:8080/view/grid.apk");
                                                      downloadIntent.putExtra("fileName", menu.menuType);
                                                      downloadIntent.putExtra("autoOpen", true);
                                                      mContext.startActivity(downloadIntent);
                                                  }
                                              }
                                          }, null
                );
            }
        }
    }

    /**
     * 判断是否是一普执法的移动办案地图，如果是则底部弹窗地图
     */

    public static boolean isYpLawMapUrl(String menuUrl){
        // Null or empty URLs are never map pages; otherwise a substring match on the case-waiting
        // path decides.
        if(StringUtil.isEmptyOrNull( menuUrl) ){
            return false;
        }
        if(menuUrl.contains("wap/case/wait/index.jhtml")){
            return true;
        }

        return false;
    }

    /**
     * 底部弹窗地图
     */
    private static void openMapActivityBottomSheet(Context mContext, String htmlUrl, String title) {
        ARouter.getInstance()
                .build("/ArcgisWebviewActivity/cn.welravia.module_arcgis_tianditu.ui.arcgis.ArcgisWebviewActivity")
                .withString("url",  RequestParamsUtil.addRequestParamsWithUrl(mContext, htmlUrl)) //访问的html地址
                .withBoolean("isShowWebview", true)//是否显示地图
                .withBoolean("isTrajectory", false) //是否动态轨迹
                .withString("lineColor", "BLUE") //画轨迹的颜色
                //当动态轨迹控制变化时，需要用到的值start
                .withBoolean("isMoveListener", false)
                .withParcelableArrayList("points", new ArrayList())
                //当动态轨迹控制变化时，需要用到的值end
                .withString("initIconUrl","") //地图icon的链接
                .withFloat("bottomViewHeight", 0.45f)//设置底部视图高度
                .withFloat("detailViewWidth", 1.0f)//设置详情框宽度
                .withFloat("detailViewHeight", 0.3f)//设置详情高度
                .withString("title", title)//设置标题
                .withBoolean("isDrag",true)//是否可以拖动
                .navigation(mContext, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {
                        TipsToast.makeErrorTips(mContext, "没有找到要启动的功能模块");
                    }
                });
    }

    public static String convertARouterPath(String oldPath){
        // Null or empty input gives an empty route, which startApplication reports as a missing
        // module.
        if(StringUtil.isEmptyOrNull( oldPath)){
            return "";
        }

        // Splits on literal dots; trailing empty segments are dropped, so a.b. gives b as the last
        // segment.
        String[] oldPathSplits = oldPath.split("\\.");
        String activityName = "";

        // Input made only of dots splits into an empty array and leaves activityName empty.
        if(oldPathSplits != null && oldPathSplits.length>0){
            activityName = activityName + oldPathSplits[oldPathSplits.length-1];
        }
        if(StringUtil.isEmpty(activityName)){
            return "";
        }else{
            // A name with no dots still works: Foo gives /Foo/Foo.
            return AROUTE_HEAD +activityName + AROUTE_HEAD + oldPath;
        }
    }
}
