/*
 * Main screen with four pages in a ViewPager and two tab bars that both move the pager, plus the
 * startup and exit steps around them. initData resolves the user's organization in one of three
 * ways: directly when there is only one, from the stored code, or through a picker the user can't
 * dismiss. Each way ends in doNext. doNext starts GPS tracing once and wakes mHandler, which
 * checks every 500 ms until all four page fragments are resumed. It then loads the communication
 * URL into the browser page and lets the home and mine pages continue. Confirming exit sends the
 * logout request, and for one app setting so does onDestroy.
 */
package cn.welravia.wisdom.city.module.zhsxmain.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.welravia.common_base.base.BaseFragmentActivity;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_business.widgets.online.GpsUtil;
import cn.welravia.common_business.widgets.util.SystemUtils;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.adapter.FragmentAdapter;
import cn.welravia.common_ui.widgets.handler.BackHandlerHelper;
import cn.welravia.common_ui.widgets.handler.BaseHandler;
import cn.welravia.common_ui.widgets.view.common_tab.CommonTabView;
import cn.welravia.common_ui.widgets.view.common_tab.Tab;
import cn.welravia.common_business.net.bo.UploadBo;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.dialog.CustomListDialog;
import cn.welravia.wisdom.city.common.widget.CommonTab;
import cn.welravia.common_base.data.bean.WidgetItem;
import cn.welravia.common_base.data.bean.CommData;
import cn.welravia.wisdom.city.module.frame.fragment.FragmentBrowser;
import cn.welravia.wisdom.city.module.zhsxmain.fragment.FragmentIndexSX;
import cn.welravia.wisdom.city.module.zhsxmain.fragment.FragmentMineSX;
import cn.welravia.wisdom.city.module.zhsxmain.fragment.FragmentPlatformSX;
import cn.welravia.wisdom.city.po.OrgEntity;
import cn.welravia.common_ui.widgets.util.InputMethodUtils;
import cn.welravia.wisdom.city.utils.location.LocationUtils;
import cn.welravia.wisdom.city.utils.location.LoginLogUtil;
import cn.welravia.xm.stat.utils.FFcsStat;

import com.android.volley.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZHSXMainActivity extends BaseFragmentActivity {

    // ViewPager
    private ViewPager viewPager;
    /**
     * This tab bar's listener only moves the pager; onPageSelected keeps its highlight in step
     * when the user swipes.
     */
    private CommonTab commonTab;
    // 控制缓存页面的个数
    private ArrayList<Fragment> fragments = new ArrayList<>();
    // 适配器
    private FragmentAdapter adapter;

    UploadBo uploadBo;

    /**
     * Second tab bar, filled by initTabView; its listener moves the pager and restyles this bar.
     */
    private CommonTabView commonTabView;

    /**
     * 选择组织dialog
     */
    private CustomListDialog orgDialog;

    @Override
    protected int getMainContentViewId() {
        return R.layout.zhyp_gl_activity_main;
    }

    @Override
    protected void initComponents() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        commonTabView = (CommonTabView) findViewById(R.id.commonTabView);
        commonTab = (CommonTab) findViewById(R.id.tab);
        commonTab.setOnTabChangeListenner(new CommonTab.OnTabChangeListenner() {

            @Override
            public void tabChange(int id) {
                viewPager.setCurrentItem(id);
            }
        });
        uploadBo = new UploadBo(mContext);
        // This order fixes the page indices both tab bars use: FragmentIndexSX is 0,
        // FragmentPlatformSX 1, FragmentBrowser 2, FragmentMineSX 3.
        fragments.add(FragmentIndexSX.getInstance());
        fragments.add(FragmentPlatformSX.getInstance());
        fragments.add(FragmentBrowser.getInstance());
        fragments.add(FragmentMineSX.getInstance());

        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // With the offscreen limit equal to the fragment count, all four pages stay created, so
        // switching tabs never destroys one.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                commonTab.setTabStyle(position);
                // If the soft keyboard is up, it is closed 300 ms after the page change rather
                // than at once.
                if (InputMethodUtils.isActive(mContext)) {
                    BaseHandler baseHandler = new BaseHandler(ZHSXMainActivity.this) {
                        @Override
                        public void handleMessage(Message msg, int method) {
                            InputMethodUtils.closeInput(mContext);
                        }
                    };
                    baseHandler.sendEmptyMessageDelayed(0, 300);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

        initTabView();
    }

    @Override
    protected void initData() {
        initOrg();
    }

    @Override
    public void onBackPressed() {
        // When the helper returns true, the press counts as handled and no exit prompt appears.
        if (BackHandlerHelper.handleBackPress(this)) {
            return;
        }
        AlertDialogUtils.showAlertDialog(mContext, "提示", "您确定要退出吗？", "确定", "取消",
                new AlertDialogUtils.AlertDialogListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int type) {
                        // On confirm the steps run in this order: close the dialog, call onPause,
                        // stop GPS tracing and send the logout request, stop location tracking and
                        // its service, upload usage time, then exit the app.
                        dialogInterface.dismiss();
                        ZHSXMainActivity.this.onPause();
                        updateLoginOut();
                        LocationUtils.stopLocationTrack();
                        LocationUtils.stopLocationTrackService(mContext);
                        FFcsStat.uploadUserTime(ZHSXMainActivity.this);
                        SystemUtils.exitApp();
                    }
                }, null);
    }

    private BaseHandler mHandler = new BaseHandler(this) {

        @Override
        public void handleMessage(Message msg, int method) {

            // All four instances returned by getInstance() must be resumed before the browser page
            // is loaded and the other pages continue. Otherwise the check runs again 500 ms later,
            // so the first doNext after startup may wait several rounds.
            if (FragmentIndexSX.getInstance().isResumed()
                    && FragmentPlatformSX.getInstance().isResumed()
                    && FragmentBrowser.getInstance().isResumed()
                    && FragmentMineSX.getInstance().isResumed()) {

                String communicateUrl = ServiceUrlConfig.URL_COMMUNICATE;
                // Request parameters are added to the URL before it is handed to the browser page.
                communicateUrl = RequestParamsUtil.addRequestParamsWithUrl(mContext, communicateUrl);

                FragmentBrowser.getInstance().loadUrl(communicateUrl);
                FragmentBrowser.getInstance().setTitleBarVisibility(View.GONE);

                FragmentIndexSX.getInstance().doNext();

                FragmentMineSX.getInstance().doNext();

            } else {
                mHandler.sendEmptyMessageDelayed(0, 500);
            }
        }
    };

    /**
     * Builds the organization picker from the cached list. Each WidgetItem carries the org id as
     * code, the org code as value and the name as text. onSelect stores those same three fields
     * under userOrgID, userOrgCode and userOrgName, then calls doNext.
     */
    public void initOrgDialog() {
        //获取组织信息列表
        List<OrgEntity> mlist = CommData.getInstance().getOrgs();
        List<WidgetItem> orgList = new ArrayList<WidgetItem>();
        for (OrgEntity orgItem : mlist) {
            WidgetItem orgObj = new WidgetItem();
            orgObj.setCode(orgItem.getOrgId());
            orgObj.setValue(orgItem.getOrgCode());
            orgObj.setText(orgItem.getOrgName());
            orgList.add(orgObj);
        }

        orgDialog = new CustomListDialog(mContext, "请选择组织", orgList,
                new CustomListDialog.OnListItemSelect() {

                    @Override
                    public void onSelect(WidgetItem item) {
                        AppContextUtil.setValue(mContext, "userOrgID", item.getCode());
                        AppContextUtil.setValue(mContext, "userOrgCode", item.getValue());
                        AppContextUtil.setValue(mContext, "userOrgName", item.getText());
                        doNext();
                    }
                });
        // Back, outside touch and the close button are all disabled, so the user can't leave the
        // picker without choosing an item; choosing one runs doNext.
        orgDialog.setCancelable(false);
        orgDialog.setCanceledOnTouchOutside(false);
        orgDialog.setCloseVisible(View.GONE);
    }

    //选择组织执行
    private void initOrg() {

        List<OrgEntity> orgEntities = CommData.getInstance().getOrgs();
        // A single org is stored without asking. With zero or several orgs, the stored userOrgCode
        // decides: if it matches a cached org, doNext runs directly, and if it is missing or
        // matches none, the picker opens. With zero orgs it can never match, so the picker opens
        // with no items.
        if (orgEntities.size() == 1) {
            AppContextUtil.setValue(mContext, "userOrgID", orgEntities.get(0).getOrgId());
            AppContextUtil.setValue(mContext, "userOrgCode", orgEntities.get(0).getOrgCode());
            AppContextUtil.setValue(mContext, "userOrgName", orgEntities.get(0).getOrgName());
            doNext();

        } else {
            String orgCode = AppContextUtil.getValue(mContext, "userOrgCode");

            if (!IsOrgExist(orgCode)) {
                // The picker is built on first need and reused if initOrg runs again.
                if (orgDialog == null) {
                    initOrgDialog();
                }
                orgDialog.show();
            } else {
                doNext();
            }
        }
    }

    /**
     * Returns false for a null or empty code without reading the cache. Otherwise it scans the
     * cached orgs and stops at the first one whose org code equals the given code.
     */
    public boolean IsOrgExist(String code) {
        boolean isOrgExist;
        if (StringUtil.isEmptyOrNull(code)) {
            return false;
        }
        isOrgExist = false;
        List<OrgEntity> orgEntities = CommData.getInstance().getOrgs();
        for (OrgEntity ele : orgEntities) {
            if (code.equals(ele.getOrgCode())) {
                isOrgExist = true;
                break;
            }
        }
        return isOrgExist;
    }

    /**
     * Makes GPS tracing start only on the first doNext, even if doNext is called again.
     */
    private boolean hasFirstOrg = true;
    Handler handler;
    Runnable runnable;

    public void doNext() {
        // Wakes mHandler at once; it keeps re-posting itself until the pages are ready.
        mHandler.sendEmptyMessage(0);
        if (hasFirstOrg) {
            //开启gps上传
            GpsUtil.startGpsTrace(this);
            hasFirstOrg = false;

        }
    }

    /**
     * 生命结束输出最新的结束时间，更新在线时间
     */
    public void updateLoginOut() {
        System.out.println("结束了上传更新在线时间");
        // GPS tracing stops first. The logout request then carries the shared public parameters
        // plus the stored logId under the key loginId. Its listener only prints on success and
        // ignores errors.
        GpsUtil.stopGpsTrace(mContext);

        BaseVolleyBo bo = new BaseVolleyBo(mContext);
        RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(this);
        String logId = AppContextUtil.getValue(mContext, "logId");
        params.put("loginId", logId);
        bo.sendRequest1(ServiceUrlConfig.URL_LOGIN_OUT, params, new
                RequestManager.RequestListener() {

                    @Override
                    public void onRequest() {
                    }

                    @Override
                    public void onSuccess(String result, Map<String, String> headers, String url,
                                          int operationType) {
                        System.out.println("登出");
                    }

                    @Override
                    public void onError(String result, String msg, int operationType) {
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Only for the SONGXI app setting does destroying the activity stop the login log and send
        // the logout request.
        if (Constant.IS_APP == Constant.APP.SONGXI) {
            LoginLogUtil.stopLoginLog(mContext);
            System.out.println("关闭了应用，onDestroy");
            updateLoginOut();
        }
        super.onDestroy();
    }

    /**
     * Returns whether the GPS location provider is enabled in system settings.
     */
    private boolean getGPSStatus() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * Tabs are added in the same order as the fragments, because the index a tab reports is used
     * directly as the pager page.
     */
    private void initTabView() {
        ArrayList<Tab> tabs = new ArrayList<>();
        tabs.add(new Tab.Builder()
                .defaultIcon(R.drawable.sx_icon_home_nov)
                .selectIcon(R.drawable.sx_icon_home)
                .tabText("首页")
                .build());
        tabs.add(new Tab.Builder()
                .defaultIcon(R.drawable.sx_icon_work_nov)
                .selectIcon(R.drawable.sx_icon_work)
                .tabText("应用").build());
        tabs.add(new Tab.Builder()
                .defaultIcon(R.drawable.sx_icon_contacts_nov)
                .selectIcon(R.drawable.sx_icon_contacts)
                .tabText("通讯录").build());
        tabs.add(new Tab.Builder()
                .defaultIcon(R.drawable.sx_icon_me_nov)
                .selectIcon(R.drawable.sx_icon_me)
                .tabText("我的").build());
        commonTabView.setTabList(tabs);
        commonTabView.setOnTabChangeListenner(new CommonTabView.OnTabChangeListenner() {
            @Override
            public void tabChange(int id) {
                viewPager.setCurrentItem(id);
                commonTabView.switchTabStyle(id);
            }
        });
    }
}
