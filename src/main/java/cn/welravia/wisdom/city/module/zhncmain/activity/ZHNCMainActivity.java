/*
 * Hosts a two-page screen in which a ViewPager holds a native main fragment at page 0 and a
 * browser fragment at page 1, and two radio buttons stay in step with the pager in both
 * directions. Login state comes from the stored "nc_user_info" value. When that value is present,
 * setLoginData unpacks the token and user fields into stored values, and page URLs opened from
 * here get a token query parameter. A login result arrives through onActivityResult or
 * onNewIntent; either path re-reads login state, refreshes the main fragment and, if page 1 was
 * showing, reloads its page shortly afterwards. initData sends a version check whose reply can
 * show an optional or forced upgrade dialog, or an error dialog that finishes the activity.
 */
package cn.welravia.wisdom.city.module.zhncmain.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import cn.welravia.common_base.base.BaseFragmentActivity;
import cn.welravia.common_base.data.resp.VersionCheckResp;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_business.ui.version_util.VersionUpdateActivity;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.adapter.FragmentAdapter;
import cn.welravia.common_ui.widgets.handler.BackHandlerHelper;
import cn.welravia.common_ui.widgets.handler.BaseHandler;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.base.tools.JsonUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.module.frame.fragment.FragmentBrowser;
import cn.welravia.wisdom.city.module.zhncmain.fragment.FragmentNCMain;
import cn.welravia.common_ui.widgets.util.InputMethodUtils;
import cn.welravia.xm.stat.utils.FFcsStat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnCheckedChangeListener so both tab buttons can drive the pager, while the page
 * listener checks the matching button. The loop stops once both agree, because checking a
 * RadioButton that is already checked does not fire the listener again.
 */
public class ZHNCMainActivity extends BaseFragmentActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * List order fixes the page indices: index 0 is FragmentNCMain and index 1 is FragmentBrowser.
     * The casts of fragments.get(1) elsewhere depend on this order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private FragmentAdapter adapter;
    private ViewPager viewPager;
    FragmentNCMain fragmentNCMain;
    FragmentBrowser fragmentBrowser;
    RadioButton rb_main;
    RadioButton rb_me;
    ImageView nc_imv_add;
    RelativeLayout nc_rela_add;
    /**
     * Mirrors whether "nc_user_info" is non-empty and decides whether a token is appended to URLs.
     * It is recomputed in initView, onResume, loginBack and onNewIntent.
     */
    boolean isLogin=false;
    boolean isFirst=true;
    /**
     * Created lazily on the first versionCheck call and reused by any later calls.
     */
    BaseVolleyBo baseVolleyBo;
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Saved state is intentionally not restored
    }

    @Override
    protected int getMainContentViewId() {
        return R.layout.activity_zhnc_main;
    }

    @Override
    protected void initComponents() {
        System.out.println("11111111111initComponents");
        // The image server base is set after initModel and is read from the "cityservice.server"
        // system property, with a built-in default when the property is absent.
        ServiceUrlConfig.initModel(mContext);
        ServiceUrlConfig.IMG_SERVER_URL = System.getProperty("cityservice.server", "http://203.0.113.10:10005/");
        initView();
    }
    /**
     * Base prefix for every page URL built in this class (the "my" page and the add-event page);
     * it reads the same system property with its own default.
     */
    public static String getUrlTitle(){
        return System.getProperty("cityservice.server", "http://203.0.113.10:10016/");
    }
    public void initView(){
        System.out.println("11111111111initView");
        rb_main=(RadioButton) findViewById(R.id.nc_rb_tab_main);
        rb_me=(RadioButton)findViewById(R.id.nc_rb_tab_me);
        nc_rela_add=(RelativeLayout)findViewById(R.id.nc_rela_add);

        Drawable mainDraw = getResources().getDrawable(R.drawable.selector_nc_tab_main);
        // setCompoundDrawables draws using the drawable's bounds, so both icons are given an
        // explicit square whose sides equal nc_tab_icon_height; without this they would have empty
        // bounds.
        mainDraw.setBounds(0, 0, (int) getResources().getDimension(R.dimen.nc_tab_icon_height), (int) getResources().getDimension(R.dimen.nc_tab_icon_height));
        rb_main.setCompoundDrawables(null, mainDraw, null, null);
        Drawable meDraw = getResources().getDrawable(R.drawable.selector_nc_tab_me);
        meDraw.setBounds(0, 0, (int) getResources().getDimension(R.dimen.nc_tab_icon_height), (int) getResources().getDimension(R.dimen.nc_tab_icon_height));
        rb_me.setCompoundDrawables(null, meDraw, null, null);
        viewPager=(ViewPager)findViewById(R.id.viewPager);
        fragmentNCMain=FragmentNCMain.getInstance();
        fragmentBrowser=FragmentBrowser.getInstance();
        // Added in pager order: the main fragment first, then the browser.
        fragments.add(fragmentNCMain);
        fragments.add(fragmentBrowser);
        // Login state is settled before the pager is built, so a token is already stored when page
        // 1 is first selected.
        if(!TextUtils.isEmpty(AppContextUtil.getValue(mContext,"nc_user_info"))){
            isLogin=true;
            setLoginData();
        }else{
            isLogin=false;
        }

        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // The limit equals the page count (2), which keeps both fragments alive while the other
        // page shows; the delayed reloads in loginBack and onNewIntent rely on the browser
        // fragment still existing.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 rebuilds and reloads its URL each time it is selected, so the token
                // reflects the current login state.
                if(position==1){
                    //表明是点击了“我的”Tab:
                    String currentUrl = getUrlTitle() + ServiceUrlConfig.URL_ZHNC_MY;
                    // 是否已登录
                    if (isLogin) {
                        // Joins the token onto any existing query. "base/my" becomes
                        // "base/my?token=T", "base/my?x=1" becomes "base/my?x=1&token=T", and
                        // "base/my?x=1&" only gains "token=T".
                        if (currentUrl.contains("?")) {
                            if (!currentUrl.endsWith("&")) {
                                currentUrl = currentUrl + "&";
                            }
                        } else {
                            currentUrl = currentUrl + "?";
                        }
                        currentUrl = currentUrl + "token="
                                + AppContextUtil.getValue(mContext,"tokenKey");
                    }
                    // Common request parameters are added after the token, so they follow it in
                    // the final URL.
                    currentUrl = RequestParamsUtil.addRequestParamsWithUrl(
                            mContext, currentUrl);
                    ((FragmentBrowser)fragments.get(1)).loadUrl(currentUrl);
                    ((FragmentBrowser)fragments.get(1)).setOpenNewPage(true);
                    ((FragmentBrowser)fragments.get(1)).setTitleBarVisibility(View.GONE);
                    isFirst = false;
                }

                // Keeps the tab buttons matched to a swipe; checking the button that is already
                // checked triggers nothing.
                if (position == 0) {
                    rb_main.setChecked(true);


                } else {
                    rb_me.setChecked(true);

                }
                // If the soft keyboard is active, it is closed 300 ms after the page change
                // through a handler tied to this activity.
                if (InputMethodUtils.isActive(mContext)) {
                    new BaseHandler(ZHNCMainActivity.this) {
                        @Override
                        public void handleMessage(Message message, int what) {
                            InputMethodUtils.closeInput(mContext);

                        }
                    }.sendEmptyMessageDelayed(0, 300);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Listeners are attached before the initial setChecked, so that call moves the pager to
        // page 0 through onCheckedChanged.
        rb_main.setOnCheckedChangeListener(this);
        rb_me.setOnCheckedChangeListener(this);
        rb_main.setChecked(true);
        // Opens the add-event page in BrowserActivity; startWebView adds the token itself when
        // isLogin is set.
        nc_rela_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isLogin){
                    startWebView(getUrlTitle() + ServiceUrlConfig.URL_ZHNC_ADD_EVENT);
                }else {
                    startWebView(getUrlTitle() + ServiceUrlConfig.URL_ZHNC_ADD_EVENT);
                }
            }
        });
    }



    @Override
    protected void initData() {
        System.out.println("11111111111initData");
        //调用版本验证方法：
        versionCheck();
    }
    /**
     * Clears isFirst when option is anything but 1; it has no other effect.
     */
    public void changeTab(int option){
        if(option!=1){
            if(isFirst){
                isFirst=false;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the button that becomes checked switches the page; the button being unchecked also
        // calls in with false and is ignored.
        if(isChecked){
            if(buttonView.getId()==R.id.nc_rb_tab_main){
                viewPager.setCurrentItem(0);

            }else{

                viewPager.setCurrentItem(1);

            }
        }
    }
    /**
     * Builds the page URL with the same token rule as the "my" tab and opens it in
     * BrowserActivity. Common parameters go only into the intent extra; the statistics call gets
     * the URL with the token but without them.
     */
    public void startWebView(String cplUrl) {
        Intent intent = new Intent(mContext, BrowserActivity.class);

        String url = cplUrl;
        if (isLogin) {
            if (url.contains("?")) {
                if (!url.endsWith("&")) {
                    url = url + "&";
                }
            } else {
                url = url + "?";
            }
            // 登录状态，传入唯一标识
            url = url + "token=" + AppContextUtil.getValue(mContext,"tokenKey");
        }

        intent.putExtra("url", RequestParamsUtil.addRequestParamsWithUrl(mContext, url));
        // 应用统计日志入口：
        FFcsStat.addModule(mContext, url);
        // Any RESULT_OK coming back from this launch reaches loginBack, because onActivityResult
        // does not check the request code.
        startActivityForResult(intent, 1111);
    }
    @Override
    public void onBackPressed() {

        // Back on page 1 returns to page 0. On page 0, fragments that handle back through
        // BackHandlerHelper get it first, and only if none does is the exit confirmation shown.
        if(viewPager.getCurrentItem()==1){
            viewPager.setCurrentItem(0);
        }else {
            //不是tab的点击事件，可根据条件判断是否在webView网页中退出
            if (!BackHandlerHelper.handleBackPress(this)) {
                AlertDialogUtils.showAlertDialog(mContext, "提示", "您确定要退出吗？", "确定", "取消", new AlertDialogUtils.AlertDialogListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onPause();
                        // 应用统计日志入口
                        FFcsStat.uploadUserTime(ZHNCMainActivity.this);
                        finish();
                    }
                }, null);
            }
        }


    }
    /**
     * Expects "nc_user_info" to hold JSON whose "successJson" field is itself JSON with "token",
     * "userName" and "user". optString returns "" for a missing field, and new JSONObject("")
     * throws. So if "user" is missing, tokenKey and userName are still stored but "nc_user" keeps
     * its old value.
     */
    public void setLoginData(){
        String userInfo=AppContextUtil.getValue(this,"nc_user_info");
        try {
            JSONObject jsonObject=new JSONObject(userInfo);
            String successJson=jsonObject.optString("successJson");
            JSONObject jsonObject1=new JSONObject(successJson);
            AppContextUtil.setValue(this, "tokenKey", jsonObject1.optString("token"));
            AppContextUtil.setValue(this,"userName",jsonObject1.optString("userName"));
            String userJson=jsonObject1.optString("user");
            JSONObject jsonObject2=new JSONObject(userJson);
            AppContextUtil.setValue(this,"nc_user",jsonObject2.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("11111111111onresume");
        // This check uses isLogin from the previous refresh, because it runs before the stored
        // user info is read again below.
        if(viewPager.getCurrentItem()==1){
            if(!isLogin){
                viewPager.setCurrentItem(0);
            }
        }
        if(!TextUtils.isEmpty(AppContextUtil.getValue(mContext,"nc_user_info"))){
            isLogin=true;
            setLoginData();
        }else{
            isLogin=false;
        }
    }
    public void loginOut(){

    }
    /**
     * Handles a login result. A failed login returns to page 0 first; if page 1 is still current
     * after that, the "my" page is queued for a reload with the new token.
     */
    public void loginBack(Intent intent){
        if (mContext == null) {
            return;
        }
        // Returns early when mContext is null, so no login state is refreshed in that case.
        mContext = this;
        boolean isLoginSuccess = intent.getBooleanExtra("loginSuccess", false);
        if (!isLoginSuccess) {
            viewPager.setCurrentItem(0);
        }

        if(!TextUtils.isEmpty(AppContextUtil.getValue(ZHNCMainActivity.this,"nc_user_info"))){
            isLogin=true;
            setLoginData();
        }else{
            isLogin=false;
        }
        // The main fragment reloads its data for the new login state.
        fragmentNCMain.refreshData();
        if(viewPager.getCurrentItem()==1) {


            //点击我的以后直接跳转方法：
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((FragmentBrowser)fragments.get(1)).stopLoading();
                    String currentUrl = getUrlTitle() + ServiceUrlConfig.URL_ZHNC_MY;
                    // 是否已登录
                    if (isLogin) {
                        if (currentUrl.contains("?")) {
                            if (!currentUrl.endsWith("&")) {
                                currentUrl = currentUrl + "&";
                            }
                        } else {
                            currentUrl = currentUrl + "?";
                        }
                        currentUrl = currentUrl + "token="
                                + AppContextUtil.getValue(mContext, "tokenKey");
                    }
                    ((FragmentBrowser) fragments.get(1)).loadUrl(currentUrl);
                    ((FragmentBrowser) fragments.get(1)).setOpenNewPage(true);
                    ((FragmentBrowser) fragments.get(1)).setTitleBarVisibility(View.GONE);
                }
            }, 100);

            isFirst = false;
            viewPager.setCurrentItem(0);
        }else {

            isFirst = true;
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK is treated as a login result; other result codes are
        // ignored.
        if(resultCode==RESULT_OK){
            loginBack(data);

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        System.out.println("11111111111onnewintent");
        // The new intent replaces the stored one so later getIntent calls see it. The steps below
        // then repeat loginBack with this intent.
        setIntent(intent);
        if (mContext == null) {
            return;
        }
        mContext = this;
        boolean isLoginSuccess = intent.getBooleanExtra("loginSuccess", false);
        if (!isLoginSuccess) {
            viewPager.setCurrentItem(0);
        }

        if(!TextUtils.isEmpty(AppContextUtil.getValue(ZHNCMainActivity.this,"nc_user_info"))){
            isLogin=true;
            setLoginData();
        }else{
            isLogin=false;
        }
        // Refreshes the main fragment, as loginBack does.
        fragmentNCMain.refreshData();
        if(viewPager.getCurrentItem()==1) {


            //点击我的以后直接跳转方法：
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ((FragmentBrowser)fragments.get(1)).stopLoading();
                    String currentUrl = getUrlTitle() + ServiceUrlConfig.URL_ZHNC_MY;
                    // 是否已登录
                    if (isLogin) {
                        if (currentUrl.contains("?")) {
                            if (!currentUrl.endsWith("&")) {
                                currentUrl = currentUrl + "&";
                            }
                        } else {
                            currentUrl = currentUrl + "?";
                        }
                        currentUrl = currentUrl + "token="
                                + AppContextUtil.getValue(mContext, "tokenKey");
                    }
                    ((FragmentBrowser) fragments.get(1)).loadUrl(currentUrl);
                    ((FragmentBrowser) fragments.get(1)).setOpenNewPage(true);
                    ((FragmentBrowser) fragments.get(1)).setTitleBarVisibility(View.GONE);
                }
            }, 100);

            isFirst = false;
            viewPager.setCurrentItem(0);
        }else {

            isFirst = true;
        }

    }
    /*
* 版本校验请求服务器
*/
    private void versionCheck() {
        // The request helper is reused across calls instead of being rebuilt each time.
        if (this.baseVolleyBo == null) {
            this.baseVolleyBo = new BaseVolleyBo(mContext);
        }

        RequestParamsMap params = new RequestParamsMap();
        try {
            String versionCode = String.valueOf(mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode);
            String versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
            // The version type is the part of versionName before the last underscore, so "a_b_c"
            // gives "a_b". A name without "_" makes lastIndexOf return -1, substring throws, and
            // the outer catch shows the error dialog and finishes.
            String versionTypeStr = versionName.substring(0, versionName.lastIndexOf("_"));
            // Version code, name and type are stored before the request so other code can read
            // them even if the request fails.
            AppContextUtil.setValue(mContext,"version_code", versionCode);
            AppContextUtil.setValue(mContext,"version_name", versionName);
            AppContextUtil.setValue(mContext,"version_type", versionTypeStr);
            // 当前APP版本
            params.put("appVer", versionCode);
            // 当前APP版本类型
            params.put("versionType", versionTypeStr);

            // Sends the current version code and type to the getVersion endpoint, whose base comes
            // from the same system property.
            baseVolleyBo.sendRequest(System.getProperty("cityservice.server", "http://203.0.113.10:10020/") + "zhsq/v4/index/getVersion.json", params, new BaseRequestListener(mContext,false) {
                @Override
                protected void onError(String msg) {
                    System.out.println(msg);

                }

                @Override
                protected void onSuccess(String result) {
                    try {
                        // The reply is parsed twice: Gson builds the VersionCheckResp handed to
                        // the update screen, and a JSONObject is used for the status checks.
                        Type type = new TypeToken<VersionCheckResp>() {
                        }.getType();
                        final VersionCheckResp vcResp = new Gson().fromJson(result, type);
                        JSONObject json = new JSONObject(result);
                        String status = JsonUtil.getValue(json, "status");

                        // Status "0" means the reply carries data. Any other status shows the
                        // error dialog, and closing it finishes the activity.
                        if ("0".equals(status)) {
                            JSONObject dataJson = json.getJSONObject("data");
                            String errorTips = JsonUtil.getValue(dataJson, "resultCode");
                            // When resultCode is "1" or "2", the method returns without showing
                            // any dialog.
                            if ("1".endsWith(errorTips) || "2".equals(errorTips)) {
                                return;
                            }
                            String errorMsg = null;
                            String title = mContext.getResources().getString(
                                    R.string.upgrade_tips);
                            JSONObject appInfoJson = dataJson.getJSONObject("appInfo");
                            // 是否强制更新：0强制
                            String upgrade = JsonUtil.getValue(appInfoJson, "upgrade");
                            // An upgrade value of "0" means a forced update; any other value,
                            // including a missing one, gives the optional dialog.
                            if (!"0".equals(upgrade)) {
                                // 非强制更新
                                errorMsg = mContext.getResources().getString(
                                        R.string.find_new_version);
                                String positiveButton = "确定";
                                String negativeButton = "取消";
                                int type1 = 8;
                                // Optional update: confirm opens VersionUpdateActivity with the
                                // parsed reply and finishes this screen, while cancel only
                                // dismisses the dialog.
                                AlertDialogUtils.showAlertDialog(mContext,
                                        title, errorMsg, positiveButton,
                                        negativeButton,
                                        new AlertDialogUtils.AlertDialogListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                dialog.dismiss();
                                                Intent intent = new Intent(mContext,
                                                        VersionUpdateActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("entity", vcResp);
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                                finish();
                                            }
                                        },
                                        new AlertDialogUtils.AlertDialogListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                dialog.dismiss();
                                            }
                                        }, type1, false);

                            } else {
                                // 强制更新
                                errorMsg = mContext.getResources().getString(
                                        R.string.find_new_version_forced_upgrade);
                                String positiveButton = "确定";
                                String negativeButton = "退出";
                                int type2 = 8;
                                // Forced update: both buttons finish this screen, and confirm
                                // first opens VersionUpdateActivity with the parsed reply.
                                AlertDialogUtils
                                        .showAlertDialog(
                                                mContext,
                                                title,
                                                errorMsg,
                                                positiveButton,
                                                negativeButton,
                                                new AlertDialogUtils.AlertDialogListener() {
                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        Intent intent = new Intent(
                                                                mContext,
                                                                VersionUpdateActivity.class);
                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable("entity",
                                                                vcResp);
                                                        intent.putExtras(bundle);
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                },
                                                new AlertDialogUtils.AlertDialogListener() {
                                                    @Override
                                                    public void onClick(
                                                            DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        finish();
                                                    }
                                                }, type2, false);
                            }

                        } else {

                            String title = "版本验证数据解析异常";
                            AlertDialogUtils.showAlertDialog(mContext, title,
                                    new AlertDialogUtils.AlertDialogListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            finish();
                                        }
                                    });
                        }

                    } catch (Exception e) {

                        // Catches failures while parsing the reply, such as a missing "data" or
                        // "appInfo" object, and shows the same dialog that finishes the activity.
                        e.printStackTrace();
                        String title = "版本验证数据解析异常";
                        AlertDialogUtils.showAlertDialog(mContext, title,
                                new AlertDialogUtils.AlertDialogListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                });

                    }
                }

            });
        } catch (Exception e1) {
            // Catches failures before or while sending, such as a version name without an
            // underscore, and handles them like a bad reply by showing the dialog that finishes
            // the activity.
            e1.printStackTrace();
            String title = "版本验证数据解析异常";
            AlertDialogUtils.showAlertDialog(mContext, title,
                    new AlertDialogUtils.AlertDialogListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });



        }
    }

}
