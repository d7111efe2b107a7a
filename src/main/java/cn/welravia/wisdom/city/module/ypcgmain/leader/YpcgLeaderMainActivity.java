/*
 * Leader home screen with two pages, work and personal centre, kept in step with a bottom double
 * tab. On data init it settles the user's organization. A single organization is taken directly, a
 * saved one still in the list is kept, and otherwise a dialog the user cannot dismiss forces a
 * choice. The chosen organization is stored under three AppContextUtil keys before doNext. doNext
 * starts a background service the first time only, then polls through mHandler until both
 * fragments are resumed and refreshes them. The activity also owns the logout request sent on
 * exit, on destroy and on forced re-login.
 */
package cn.welravia.wisdom.city.module.ypcgmain.leader;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_business.base.v6.BaseBusinessFragmentActivity;
import cn.welravia.common_business.widgets.online.GpsUtil;
import cn.welravia.common_business.widgets.util.SystemUtils;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.adapter.FragmentAdapter;
import cn.welravia.common_ui.widgets.handler.BackHandlerHelper;
import cn.welravia.common_ui.widgets.handler.BaseHandler;
import cn.welravia.m2.gps.online.OnlineUtil;
import cn.welravia.m8.mpush.android.keep.leoric.LeoricUtil;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.dialog.CustomListDialog;
import cn.welravia.wisdom.city.common.widget.CommonDoubleTab;
import cn.welravia.common_base.data.bean.WidgetItem;
import cn.welravia.common_base.data.bean.CommData;
import cn.welravia.common_business.data.db.NewUserTable;
import cn.welravia.wisdom.city.module.ypcgmain.fragment.YpcgMineFragment;
import cn.welravia.wisdom.city.module.ypcgmain.leader.home.HomeFragment;
import cn.welravia.wisdom.city.module.start.activity.StartActivity;
import cn.welravia.wisdom.city.po.OrgEntity;
import cn.welravia.common_ui.widgets.util.InputMethodUtils;
import cn.welravia.wisdom.city.utils.location.LocationUtils;
import cn.welravia.xm.stat.utils.FFcsStat;

import com.android.volley.manager.RequestManager;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 领导版首页界面
 */

public class YpcgLeaderMainActivity extends BaseBusinessFragmentActivity {

    //公共
    private ViewPager viewPager;
    /**
     * Kept in two-way sync with the pager: tab clicks set the page, and page selection sets the
     * tab style.
     */
    private CommonDoubleTab commonTab;
    private FragmentAdapter adapter;// 适配器
    /**
     * The order matters: index 0 is the home fragment and index 1 the mine fragment, matching tab
     * positions 0 and 1.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    //片区选择弹出框
    private CustomListDialog orgDialog;

    private HomeFragment homeFragment;
    private YpcgMineFragment ypcgMineFragment;

    /**
     * Makes sure LeoricUtil.startService runs only on the first doNext. Later organization choices
     * only trigger the fragment refresh.
     */
    private boolean hasFirstOrg = true;

    @Override
    protected int getMainContentViewId() {
        setTranslucentStatusBar(false, true);
        return R.layout.zhyp_ld_activity_main;
    }

    @Override
    protected void initComponents() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        commonTab = (CommonDoubleTab) findViewById(R.id.tab);

        //底部tab
        commonTab.setTabTvVisibility(View.VISIBLE);
        commonTab.setTabTvText("工作", "个人中心");
        commonTab.setTabTv(R.color.ypcg_ld_tab, R.color.ypcg_ld_tab_select);
        commonTab.setTabImv(R.drawable.ypcg_leader_main_tab1, R.drawable.ypcg_leader_main_tab1_select,
                R.drawable.ypcg_leader_main_tab2, R.drawable.ypcg_leader_main_tab2_select);
        commonTab.setOnTabChangeListenner(new CommonDoubleTab.OnTabChangeListenner() {
            @Override
            public void tabChange(int pos) {
                // The tab position is used directly as the page index.
                viewPager.setCurrentItem(pos);
            }
        });
        //fragment
        initViewPager();
    }

    @Override
    protected void initData() {
        initOrg();
    }

    private void initViewPager() {
        homeFragment = HomeFragment.newInstance();
        ypcgMineFragment = YpcgMineFragment.newInstance();

        fragments.add(homeFragment);
        fragments.add(ypcgMineFragment);

        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // The limit equals the page count of 2, so neither page is torn down when off screen. The
        // mHandler loop waits for both fragments to be resumed.
        viewPager.setOffscreenPageLimit(fragments.size());
        // 绑定适配器
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 设置是哪一个界面的样式
                commonTab.setTabStyle(position);
                // 输入法未关闭，关闭输入法
                if (InputMethodUtils.isActive(mContext)) {
                    // Closes the soft keyboard 300 ms after a page switch, but only if the
                    // keyboard was active.
                    new BaseHandler(YpcgLeaderMainActivity.this) {
                        @Override
                        public void handleMessage(Message msg, int what) {
                            InputMethodUtils.closeInput(mContext);
                        }
                    }.sendEmptyMessageDelayed(0, 300);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void initOrgDialog() {
        // Each item stores orgId as code, orgCode as value and orgName as text. onSelect writes
        // them back under the same three keys that initOrg writes.
        List<OrgEntity> orgList = CommData.getInstance().getOrgs();
        final List<WidgetItem> mlist = new ArrayList<>();
        for (OrgEntity model : orgList) {
            WidgetItem orgCodeWidget = new WidgetItem();
            orgCodeWidget.setCode(model.getOrgId());
            orgCodeWidget.setValue(model.getOrgCode());
            orgCodeWidget.setText(model.getOrgName());
            mlist.add(orgCodeWidget);
        }
        orgDialog = new CustomListDialog(mContext, "请选择组织",
                mlist, new CustomListDialog.OnListItemSelect() {
            @Override
            public void onSelect(WidgetItem item) {
                AppContextUtil.setValue(mContext, "userOrgID", item.getCode());
                AppContextUtil.setValue(mContext, "userOrgCode", item.getValue());
                AppContextUtil.setValue(mContext, "userOrgName", item.getText());
                doNext();
            }
        });
        // The dialog cannot be cancelled, touched away or closed, so doNext is reached only by
        // choosing an organization.
        orgDialog.setCancelable(false);
        orgDialog.setCanceledOnTouchOutside(false);
        orgDialog.setCloseVisible(View.GONE);
    }

    private void initOrg() {
        List<OrgEntity> orgList = CommData.getInstance().getOrgs();
        // 只有一个组织时直接使用，否则已保存的组织不存在时弹框选择
        if (orgList.size() == 1) {
            AppContextUtil.setValue(mContext, "userOrgID", orgList.get(0).getOrgId());
            AppContextUtil.setValue(mContext, "userOrgCode", orgList.get(0).getOrgCode());
            AppContextUtil.setValue(mContext, "userOrgName", orgList.get(0).getOrgName());
            doNext();
        } else {
            String orgCode = AppContextUtil.getValue(mContext, "userOrgCode");
            // The saved code is checked against the current organization list. An empty or
            // no-longer-listed code shows the dialog, which is built once and reused on later
            // calls.
            if (!IsOrgExist(orgCode)) {
                if (orgDialog == null) {
                    initOrgDialog();
                }
                orgDialog.show();
            } else {
                doNext();
            }
        }
    }

    public void doNext() {
        if (hasFirstOrg) {
            String userId = AppContextUtil.getValue(this, "userId");
            // Starts the service with the saved userId and the Baidu location type.
            LeoricUtil.startService(this, mContext, Utils.getApp(), userId, true, false, OnlineUtil.LOCATION_BAIDU);
            hasFirstOrg = false;
        }
        // Message 0 starts the mHandler wait-and-refresh loop.
        mHandler.sendEmptyMessage(0);
    }

    public boolean IsOrgExist(String orgCode) {
        //orgCode为空
        if (StringUtil.isEmptyOrNull(orgCode)) {
            return false;
        }
        List<OrgEntity> orgList = CommData.getInstance().getOrgs();
        for (OrgEntity model : orgList) {
            // Matches on orgCode only, not on orgId.
            if (orgCode.equals(model.getOrgCode())) {
                return true;
            }
        }
        return false;
    }

    public void updateLoginOut() {
        // Stops the GPS trace, then sends the logout request. It uses the common public params
        // plus loginId taken from the saved "logId". The success callback only prints, and errors
        // are ignored.
        GpsUtil.stopGpsTrace(mContext);
        System.out.println("结束了上传更新在线时间");
        final BaseVolleyBo bo = new BaseVolleyBo(mContext);
        RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(this);
        String logId = AppContextUtil.getValue(mContext, "logId");
        params.put("loginId", logId);
        bo.sendRequest1(ServiceUrlConfig.URL_LOGIN_OUT, params, new RequestManager.RequestListener() {
            @Override
            public void onRequest() {
            }

            @Override
            public void onSuccess(String response, Map<String, String> headers, String cacheKey, int pageNo) {
                System.out.println("登出");
            }

            @Override
            public void onError(String errorCode, String cacheKey, int pageNo) {
            }
        });
    }

    public void errorLoginOut() {
        //确保所有页面不在活动
        onPause();
        //定位停止
        LocationUtils.stopLocationTrack();
        LocationUtils.stopLocationTrackService(mContext);
        // The GPS trace is stopped here only for the YanPingCG app variant.
        if (Constant.IS_APP == Constant.APP.YanPingCG) {
            GpsUtil.stopGpsTrace(mContext);
        }
        //登出时间存留
        FFcsStat.uploadUserTime(this);
        //更新在登录时间
        updateLoginOut();
        //删除本地保存的用户
        String userName = AppContextUtil.getValue(mContext, "userName");
        NewUserTable mUserTable = new NewUserTable(mContext);
        // userName has to be read before AppContextUtil.clear below wipes the stored values, or
        // the saved user row could not be found.
        mUserTable.deleteItemByName(userName);
        //清除掉上下文
        AppContextUtil.clear(mContext);
        //重新登录
        Intent intent = new Intent(mContext, StartActivity.class);
        // Starts StartActivity as the only activity of a new task, so back navigation cannot
        // return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Fragments get the back press first. The exit dialog appears only when none of them
        // handles it.
        boolean b = BackHandlerHelper.handleBackPress(this);
        if (!b) {
            AlertDialogUtils.showAlertDialog(mContext, "提示",
                    "您确定要退出吗？", "确定", "取消", new AlertDialogUtils.AlertDialogListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // On confirm, the exit order is: stop the service, pause, send logout,
                            // upload usage time, then exit the app.
                            LeoricUtil.stopService(mContext);
                            //确保所有页面不在活动
                            onPause();
                            //状态更新
                            updateLoginOut();
                            FFcsStat.uploadUserTime(YpcgLeaderMainActivity.this);
                            //系统退出
                            SystemUtils.exitApp();
                        }
                    }, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Every destroy sends the logout request, whichever path led to it.
        updateLoginOut();
        super.onDestroy();
    }

    @SuppressLint("HandlerLeak")
    private BaseHandler mHandler = new BaseHandler(this) {
        @Override
        public void handleMessage(Message msg, int what) {
            // Both fragments must be resumed before refreshing. Otherwise the check is retried
            // every 500 ms with no limit. For example, if the mine fragment is not yet resumed
            // when message 0 arrives, the next check runs 500 ms later, and so on until both are
            // ready.
            if (homeFragment.isResumed() && ypcgMineFragment.isResumed()) {
                homeFragment.refreshData();
                ypcgMineFragment.doNext();
            } else {
                mHandler.sendEmptyMessageDelayed(0, 500);
            }
        }
    };
}
