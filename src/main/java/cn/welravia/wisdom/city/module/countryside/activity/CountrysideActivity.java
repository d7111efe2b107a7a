/*
 * Hosts a landing screen of three FragmentBrowser pages in a pager that cannot be swiped, switched
 * by three bottom radio buttons, with each page loading its ServiceUrlConfig address whenever it
 * is selected. initComponents sets up ServiceUrlConfig, requests permissions and builds the tabs;
 * initData checks the app version against the server, loads the main page after a short delay and,
 * when Constant.IS_APP is CunCunXiang, may offer an APK bundled in assets for install. Radio
 * buttons and pager stay in step because onCheckedChanged moves the pager and onPageSelected
 * checks the matching button.
 */
package cn.welravia.wisdom.city.module.countryside.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import cn.welravia.common_base.base.BaseFragmentActivity;
import cn.welravia.common_base.data.resp.VersionCheckResp;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_business.ui.version_util.VersionUpdateActivity;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.adapter.FragmentAdapter;
import cn.welravia.common_ui.widgets.handler.BackHandlerHelper;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.base.tools.JsonUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.wisdom.city.common.widget.MyViewPage;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.module.frame.fragment.FragmentBrowser;
import cn.welravia.common_business.widgets.util.PermissionsUtil;
import cn.welravia.xm.stat.utils.FFcsStat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 智慧乡村落地页
 */
public class CountrysideActivity extends BaseFragmentActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Index order matters: 0 is the main page, 1 the service page, 2 the me page, and
     * onPageSelected, onCheckedChanged and initData address the browsers by these indexes.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private FragmentAdapter adapter;
    private MyViewPage viewPager;
    FragmentBrowser fragmentBrowserMain;
    RadioButton rb_main, rb_service, rb_me;
    /**
     * Set false when the service page is selected or when a new intent arrives while it is
     * showing, and set true by onNewIntent in every other case.
     */
    boolean isFirst = true;

    @Override
    protected void initComponents() {
        // ServiceUrlConfig receives the context before the permission request and the view setup
        // below.
        ServiceUrlConfig.initModel(mContext);
        //权限获取
        initPermissions();

        initView();
    }

    /**
     * 初始化界面 adapter 获取底部radioButton 设置ViewPager 添加到适配器 设置当前item
     */
    public void initView() {

        rb_main = (RadioButton) findViewById(R.id.ccx_rb_tab_main);
        rb_service = (RadioButton) findViewById(R.id.ccx_rb_tab_service);
        rb_me = (RadioButton) findViewById(R.id.ccx_rb_tab_me);
        //主页
        Drawable drawableMain = getResources().getDrawable(R.drawable.selector_nc_tab_main);
        // setCompoundDrawables draws with the bounds already on the drawable, so each tab icon is
        // given explicit bounds: a square whose sides are both nc_tab_icon_height.
        drawableMain.setBounds(0, 0, (int) getResources().getDimension(R.dimen.nc_tab_icon_height),
                (int) getResources().getDimension(R.dimen.nc_tab_icon_height));
        rb_main.setCompoundDrawables(null, drawableMain, null, null);
        //服务
        Drawable drawableService = getResources().getDrawable(R.drawable.selector_nc_tab_main);
        drawableService.setBounds(0, 0, (int) getResources().getDimension(R.dimen.nc_tab_icon_height),
                (int) getResources().getDimension(R.dimen.nc_tab_icon_height));
        rb_service.setCompoundDrawables(null, drawableService, null, null);
        //我的
        Drawable drawableMe = getResources().getDrawable(R.drawable.selector_nc_tab_me);
        drawableMe.setBounds(0, 0, (int) getResources().getDimension(R.dimen.nc_tab_icon_height),
                (int) getResources().getDimension(R.dimen.nc_tab_icon_height));
        rb_me.setCompoundDrawables(null, drawableMe, null, null);

        viewPager = (MyViewPage) findViewById(R.id.viewPager);
        viewPager.setNoScroll(true);//是否可以左右滑动

        // Fragment中
        fragmentBrowserMain = new FragmentBrowser();
        // 主页、服务、我的三个标签各一个浏览页
        fragments.add(fragmentBrowserMain);
        fragments.add(new FragmentBrowser());
        fragments.add(new FragmentBrowser());
        // Only the main browser hides its title bar up front; the other two hide theirs each time
        // their page is selected.
        fragmentBrowserMain.setTitleBarVisibility(View.GONE);

        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);

        // An offscreen limit equal to the page count keeps all three browsers attached, so
        // switching tabs does not destroy a page that has already loaded.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every selection, including a return to a tab already visited, calls loadUrl with
                // that page's fixed ServiceUrlConfig address and hides its title bar again.
                if (position == 0) {
                    String rvurl = ServiceUrlConfig.URL_CCX_MAIN;
                    ((FragmentBrowser) fragments.get(0)).loadUrl(rvurl);
                    ((FragmentBrowser) fragments.get(0)).setTitleBarVisibility(View.GONE);
                } else if (position == 1) {
                    String rvurl = ServiceUrlConfig.URL_CCX_MENUS;
                    ((FragmentBrowser) fragments.get(1)).loadUrl(rvurl);
                    ((FragmentBrowser) fragments.get(1)).setTitleBarVisibility(View.GONE);
                    isFirst = false;
                } else {
                    String rvurl = ServiceUrlConfig.URL_CCX_MIME;
                    ((FragmentBrowser) fragments.get(2)).loadUrl(rvurl);
                    ((FragmentBrowser) fragments.get(2)).setTitleBarVisibility(View.GONE);
                }

                // Checks the button that matches the page; setChecked on a button that is already
                // checked raises no change event, so the pair of listeners does not call each
                // other endlessly.
                if (position == 0) {
                    rb_main.setChecked(true);
                } else if (position == 1) {
                    rb_service.setChecked(true);
                } else {
                    rb_me.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        rb_main.setOnCheckedChangeListener(this);
        rb_me.setOnCheckedChangeListener(this);
        rb_service.setOnCheckedChangeListener(this);
        // Checking the main tab here runs onCheckedChanged, which moves the pager to page 0.
        rb_main.setChecked(true);

    }

    /**
     * 选项卡点击事件
     *
     * @param buttonView
     * @param isChecked
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking events are ignored, so only the newly checked button chooses the page; any
        // button other than main or service leads to page 2.
        if (isChecked) {

            if (buttonView.getId() == R.id.ccx_rb_tab_main) {
                viewPager.setCurrentItem(0);
            } else if (buttonView.getId() == R.id.ccx_rb_tab_service) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(2);
            }

        }
    }

    @Override
    protected int getMainContentViewId() {
        return R.layout.activity_countryside_main;
    }

    /**
     * 界面数据加载
     */
    @Override
    protected void initData() {
        // The version request is sent before the page load; its reply may open
        // VersionUpdateActivity or close this screen.
        versionCheck();
        //延迟100毫秒加载首页
        new Handler().postDelayed(new Runnable() {
            public void run() {

                // For the package cn.welravia.wisdom.zhsq.ccx.gl the main page loads
                // URL_CCX_GL_MAIN and the task stops; for any other package the main URL is loaded
                // only when Constant.IS_APP is CunCunXiang.
                if ("cn.welravia.wisdom.zhsq.ccx.gl".equals(mContext.getPackageName())) {
                    String rvurl = ServiceUrlConfig.URL_CCX_GL_MAIN;
                    ((FragmentBrowser) fragments.get(0)).loadUrl(rvurl);
                    ((FragmentBrowser) fragments.get(0)).setTitleBarVisibility(View.GONE);
                    return;
                }
                if (Constant.IS_APP == Constant.APP.CunCunXiang) {
                    String rvurl = ServiceUrlConfig.URL_CCX_MAIN;
                    ((FragmentBrowser) fragments.get(0)).loadUrl(rvurl);
                    ((FragmentBrowser) fragments.get(0)).setTitleBarVisibility(View.GONE);
                }
            }

        }, 100);


        // The bundled-APK offer applies only to the CunCunXiang build and runs alongside the
        // delayed page load rather than after it.
        if (Constant.IS_APP == Constant.APP.CunCunXiang) {
            installKanDianShi();
        }
    }

    public void initPermissions() {
        // Fourteen runtime permissions are requested together with request code 1 through
        // PermissionsUtil.checkPermissionsNoDialog.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.CAMERA);
        permissionList.add(Manifest.permission.READ_CONTACTS);
        permissionList.add(Manifest.permission.READ_SMS);
        permissionList.add(Manifest.permission.RECORD_AUDIO);
        permissionList.add(Manifest.permission.READ_CALENDAR);
        permissionList.add(Manifest.permission.READ_PHONE_STATE);
        permissionList.add(Manifest.permission.CALL_PHONE);
        permissionList.add(Manifest.permission.PROCESS_OUTGOING_CALLS);
        permissionList.add(Manifest.permission.GET_ACCOUNTS);
        permissionList.add(Manifest.permission.BODY_SENSORS);
        permissionList.add(Manifest.permission.READ_CALL_LOG);
        PermissionsUtil.checkPermissionsNoDialog(CountrysideActivity.this, permissionList, 1);
    }

    /**
     * 在浏览器页面中打开链接
     *
     * @param url
     */
    public void startWebView(String url) {
        // Starts BrowserActivity explicitly by class name in a new task; the url extra is the
        // given url after it has passed through RequestParamsUtil.addRequestParamsWithUrl.
        Intent intent1 = new Intent();
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent1.setComponent(new ComponentName(mContext, BrowserActivity.class.getName()));
        intent1.putExtra("url", RequestParamsUtil.addRequestParamsWithUrl(mContext, url));
        startActivity(intent1);
    }

    @Override
    public void onBackPressed() {
        // Only the service page (index 1) is sent back to page 0; the main and me pages go to
        // BackHandlerHelper and, if it returns false, to the exit confirmation.
        if (viewPager.getCurrentItem() == 1) {
            //非主页点击back键返回主页
            viewPager.setCurrentItem(0);
        } else {
            if (!BackHandlerHelper.handleBackPress(this)) {
                AlertDialogUtils.showAlertDialog(mContext, "提示", "您确定要退出吗？", "确定", "取消",
                        new AlertDialogUtils.AlertDialogListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int witch) {
                                dialog.dismiss();
                                //上传使用时长后退出
                                onPause();
                                FFcsStat.uploadUserTime(CountrysideActivity.this);
                                CountrysideActivity.this.finish();
                            }
                        }, null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // loginSuccess defaults to false when the extra is absent, so any intent without it resets
        // the pager to the main page.
        boolean b = intent.getBooleanExtra("loginSuccess", false);
        if (!b)
            //非登陆成功，点击后退出时，默认进入主页，外纵屏菜单切换到主页
            viewPager.setCurrentItem(0);
        // The reset above has already moved the pager to page 0, so this branch is reached only
        // when loginSuccess was true and the service page was showing; it still switches to page 0
        // and records isFirst as false.
        if (viewPager.getCurrentItem() == 1) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                }
            }, 100);
            isFirst = false;
            viewPager.setCurrentItem(0);
        } else {
            isFirst = true;
        }
    }

    /**
     * Created on the first versionCheck call and reused by later calls.
     */
    BaseVolleyBo baseVolleyBo;

    /**
     * 系统版本校验
     */
    private void versionCheck() {
        if (baseVolleyBo == null) {
            baseVolleyBo = new BaseVolleyBo(mContext);
        }

        // Everything from reading the package info to sending the request sits in one try block,
        // so a failure at any step ends in the parse-error dialog whose button finishes the
        // activity.
        RequestParamsMap map = new RequestParamsMap();
        try {
            String versionCode = String.valueOf(mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode);
            String versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
            // versionName must contain an underscore: the type is the part before the last one,
            // e.g. "city_4.0" gives "city"; without one, substring(0, -1) throws
            // StringIndexOutOfBoundsException and the outer catch shows the finishing dialog.
            String versionType = versionName.substring(0, versionName.lastIndexOf("_"));
            // Code, name and type are saved under version_code, version_name and version_type
            // before the request is sent, so they are stored even when the request later fails.
            AppContextUtil.setValue(mContext, "version_code", versionCode);
            AppContextUtil.setValue(mContext, "version_name", versionName);
            AppContextUtil.setValue(mContext, "version_type", versionType);
            map.put("appVer", versionCode);
            map.put("versionType", versionType);
            String url = ServiceUrlConfig.GET_SERVER_URL() + "/v4/index/getVersion.json";

            String url2 = "";
            if (!url.startsWith("http://app") && System.getProperty("cityservice.server") == null) {
                String url1 = url.substring(0, url.indexOf(".", 0));
                url2 = url.replace(url1, "http://app");
            } else {
                url2 = url;
            }
            baseVolleyBo.sendRequest(url2, map, new BaseRequestListener(mContext, false) {

                @Override
                protected void onError(String errorMsg) {
                    // Network errors are only printed, and the screen stays open.
                    System.out.println(errorMsg);
                }


                @Override
                protected void onSuccess(String msg) {
                    try {
                        // The reply is parsed twice: Gson builds the VersionCheckResp passed to
                        // VersionUpdateActivity as "entity", while JSONObject drives the checks on
                        // status, resultCode and upgrade.
                        Gson gson = new Gson();
                        Type type = new TypeToken<VersionCheckResp>() {
                        }.getType();
                        final VersionCheckResp versionCheckResp = gson.fromJson(msg, type);
                        JSONObject jsonObject = new JSONObject(msg);
                        String status = JsonUtil.getValue(jsonObject, "status");
                        // Status "0" means a usable reply; any other status shows the parse-error
                        // dialog, which finishes the activity.
                        if ("0".equals(status)) {
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            String resultCode = JsonUtil.getValue(dataObject, "resultCode");
                            // Result codes 1 and 2 leave the user without a prompt; a code such as
                            // 3 reads the appInfo object and shows an upgrade dialog.
                            if (!"1".endsWith(resultCode) && !"2".equals(resultCode)) {
                                final String title = mContext.getResources().getString(R.string.upgrade_tips);
                                JSONObject appObject = dataObject.getJSONObject("appInfo");

                                String desc = JsonUtil.getValue(appObject, "upgrade");
                                // Upgrade "0" is the forced case: confirming opens
                                // VersionUpdateActivity and finishes this screen, and the other
                                // button only finishes it.
                                if ("0".equals(desc)) {
                                    String message = mContext.getResources().getString(R.string.find_new_version_forced_upgrade);
                                    AlertDialogUtils.showAlertDialog(mContext, title, message, "确定", "退出", new AlertDialogUtils.AlertDialogListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int witch) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(mContext, VersionUpdateActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("entity", versionCheckResp);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }, new AlertDialogUtils.AlertDialogListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int witch) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    }, 8, false);
                                } else {
                                    // Any other upgrade value gives an optional prompt; its cancel
                                    // button just dismisses the dialog and leaves the screen
                                    // running.
                                    String message = mContext.getResources().getString(R.string.find_new_version);
                                    AlertDialogUtils.showAlertDialog(mContext, title, message, "确定", "取消", new AlertDialogUtils.AlertDialogListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int witch) {
                                            dialog.dismiss();
                                            Intent intent = new Intent(mContext, VersionUpdateActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("entity", versionCheckResp);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }, new AlertDialogUtils.AlertDialogListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int witch) {
                                            dialog.dismiss();
                                        }
                                    }, 8, false);
                                }
                            }
                        } else {
                            AlertDialogUtils.showAlertDialog(mContext, "版本验证数据解析异常", new AlertDialogUtils.AlertDialogListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int witch) {
                                    dialog.dismiss();
                                    CountrysideActivity.this.finish();
                                }
                            });
                        }
                    } catch (Exception e) {
                        // A malformed reply, such as one missing the data or appInfo object, makes
                        // getJSONObject throw and ends here with the same finishing dialog.
                        e.printStackTrace();
                        AlertDialogUtils.showAlertDialog(mContext, "版本验证数据解析异常", new AlertDialogUtils.AlertDialogListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int witch) {
                                dialog.dismiss();
                                CountrysideActivity.this.finish();
                            }
                        });
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            AlertDialogUtils.showAlertDialog(mContext, "版本验证数据解析异常", new AlertDialogUtils.AlertDialogListener() {
                @Override
                public void onClick(DialogInterface dialog, int witch) {
                    dialog.dismiss();
                    CountrysideActivity.this.finish();
                }
            });
        }
    }


    /**
     * 安装看点视apk包，通过apk判断是否存在，如果不存在打开
     */
    public void installKanDianShi() {
        Intent launchIntentApp = null;
        // getLaunchIntentForPackage returns null when com.gsitv is not installed or has no
        // launcher entry, and only then is the bundled APK offered.
        launchIntentApp = mContext.getPackageManager().getLaunchIntentForPackage("com.gsitv");

        if (launchIntentApp == null) {

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String apkPath = new File(mContext.getFilesDir(), "test.apk").getAbsolutePath();
                    if (copyApkFromAssets(mContext, "test.apk", apkPath)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(Uri.parse("file://" + apkPath),
                                "application/vnd.android.package-archive");
                        mContext.startActivity(intent);
                    }
                }
            }, 500);

        }
    }

    /**
     * Streams the asset in 1024-byte chunks, overwriting any existing file at dstApkPath because
     * FileOutputStream truncates it. The file is then made readable by every user so another app
     * can open it. Returns true only after both streams are closed; any IOException is printed and
     * yields false.
     */
    public boolean copyApkFromAssets(Context context, String srcApkName, String dstApkPath) {
        boolean copyIsFinish = false;
        try {
            InputStream is = context.getAssets().open(srcApkName);
            File file = new File(dstApkPath);
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            byte[] temp = new byte[1024];
            int i = 0;
            while ((i = is.read(temp)) > 0) {
                fos.write(temp, 0, i);
            }
            fos.close();
            is.close();
            file.setReadable(true, false);
            copyIsFinish = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return copyIsFinish;
    }

    /**
     * Returns a fixed base address that ends in a slash, so a caller can append a path directly.
     */
    public static String getUrlTitle() {
        return "http://203.0.113.10:10016/";
    }

}
