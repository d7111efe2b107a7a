/*
 * Main screen with four fragment pages in a ViewPager tied to a tab bar: tab changes move the
 * pager, and page changes restyle the tab. On start it settles the user's organization and writes
 * the choice to app storage. That happens automatically when exactly one org exists or when the
 * cached code still matches, and otherwise through a blocking pick dialog. Once settled, doNext
 * starts GPS tracing once and triggers a handler that polls until all four fragments are resumed,
 * then tells them to load. Leaving, through the back confirmation or onDestroy, stops GPS and
 * sends a logout request.
 */
package cn.welravia.wisdom.city.module.ypcgmain.activity;

import android.content.DialogInterface;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_business.base.v6.BaseBusinessFragmentActivity;
import cn.welravia.common_business.widgets.online.GpsUtil;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.adapter.FragmentAdapter;
import cn.welravia.common_ui.widgets.handler.BackHandlerHelper;
import cn.welravia.common_ui.widgets.handler.BaseHandler;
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
import cn.welravia.wisdom.city.module.ypcgmain.fragment.YpcgMineFragment;
import cn.welravia.wisdom.city.module.ypcgmain.fragment.index.YpcgIndexFragment;
import cn.welravia.wisdom.city.module.ypcgmain.fragment.platform.YpcgPlatformFragment;
import cn.welravia.wisdom.city.po.OrgEntity;
import cn.welravia.common_ui.widgets.util.InputMethodUtils;
import cn.welravia.xm.stat.utils.FFcsStat;

import com.android.volley.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class YpcgMainActivity extends BaseBusinessFragmentActivity {

    private ViewPager viewPager;

    private CommonTab commonTab;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    private FragmentAdapter adapter;

    UploadBo uploadBo;

    @Override
    protected int getMainContentViewId() {
        // Side effect: showFloating runs each time this getter is called, before the layout id is
        // returned.
        showFloating();
        return R.layout.zhyp_gl_activity_main;
    }

    @Override
    protected void initComponents() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        commonTab = (CommonTab) findViewById(R.id.tab);
        // Tab selection drives the pager; the page listener below feeds the position back to the
        // tab bar for styling.
        commonTab.setOnTabChangeListenner(new CommonTab.OnTabChangeListenner() {

            @Override
            public void tabChange(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        uploadBo = new UploadBo(mContext);

        // Fragments are shared singletons from getInstance, and the polling handler checks these
        // same instances. The list order defines page indexes 0 to 3.
        fragments.add(YpcgIndexFragment.getInstance());
        fragments.add(YpcgPlatformFragment.getInstance());
        fragments.add(FragmentBrowser.getInstance());
        fragments.add(YpcgMineFragment.getInstance());

        adapter = new FragmentAdapter(getSupportFragmentManager(),
                fragments);

        // The limit equals the page count (4), so every page is kept rather than only the
        // neighbors of the current one. This lets all four reach the resumed state that the
        // handler waits for.
        viewPager.setOffscreenPageLimit(fragments.size());

        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                commonTab.setTabStyle(position);
                // If the soft keyboard is active, it is closed 300 ms after the page switch
                // through a one-shot handler message.
                if (InputMethodUtils.isActive(mContext)) {
                    (new BaseHandler(YpcgMainActivity.this) {

                        @Override
                        public void handleMessage(Message message, int msgWhat) {
                            InputMethodUtils.closeInput(YpcgMainActivity.this.mContext);
                        }
                    }).sendEmptyMessageDelayed(0, 300);
                }
            }
        });
    }

    @Override
    protected void initData() {
        initOrg();
    }

    private CustomListDialog orgDialog;

    public void initOrgDialog() {

        // 自定义组织
        List<OrgEntity> orgList = CommData.getInstance().getOrgs();
        // Each org maps to an item with code = orgId, value = orgCode and text = orgName. Picking
        // one stores those under userOrgID, userOrgCode and userOrgName, the same keys initOrg
        // writes, then continues with doNext.
        List<WidgetItem> dataList = new ArrayList<WidgetItem>();
        for (OrgEntity org : orgList) {
            WidgetItem item = new WidgetItem();
            item.setCode(org.getOrgId());
            item.setValue(org.getOrgCode());
            item.setText(org.getOrgName());
            dataList.add(item);
        }
        orgDialog = new CustomListDialog(mContext, "请选择组织", dataList, new CustomListDialog.OnListItemSelect() {

            @Override
            public void onSelect(WidgetItem item) {
                AppContextUtil.setValue(mContext, "userOrgID", item.getCode());
                AppContextUtil.setValue(mContext, "userOrgCode", item.getValue());
                AppContextUtil.setValue(mContext, "userOrgName", item.getText());
                doNext();
            }
        });
        // The dialog cannot be cancelled, dismissed by an outside touch or closed by its hidden
        // close button, so the flow proceeds only once an org is picked.
        orgDialog.setCancelable(false);
        orgDialog.setCanceledOnTouchOutside(false);
        orgDialog.setCloseVisible(View.GONE);
    }

    /**
     * Guards the GPS start so it happens at most once per activity instance, even if doNext runs
     * again.
     */
    private boolean hasFirstOrg = true;

    private void initOrg() {
        List<OrgEntity> list = CommData.getInstance().getOrgs();
        // With exactly one org it is stored directly. For any other count, the cached userOrgCode
        // is kept if it still matches a current org; if not, the dialog is built lazily on first
        // need and shown.
        if (list.size() == 1) {
            AppContextUtil.setValue(mContext, "userOrgID", list.get(0).getOrgId());
            AppContextUtil.setValue(mContext, "userOrgCode", list.get(0).getOrgCode());
            AppContextUtil.setValue(mContext, "userOrgName", list.get(0).getOrgName());
            doNext();
        } else {
            String cacheUserOrgCode = AppContextUtil.getValue(mContext,
                    "userOrgCode");
            if (!IsOrgExist(cacheUserOrgCode)) {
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
        // 组织选择了之后开启GPS，只开启一次
        if (hasFirstOrg) {
            GpsUtil.startGpsTrace(getApplicationContext());
            hasFirstOrg = false;
        }
        // Message 0 starts the readiness poll in mHandler; each doNext call posts a fresh one.
        mHandler.sendEmptyMessage(0);
    }

    public boolean IsOrgExist(String orgCode) {
        boolean isExisted = false;
        // Null or empty codes return false without scanning; otherwise the code is matched by a
        // linear scan of orgCode across the current org list.
        if (!StringUtil.isEmptyOrNull(orgCode)) {
            List<OrgEntity> orgList = CommData.getInstance().getOrgs();
            for (OrgEntity org : orgList) {
                if (orgCode.equals(org.getOrgCode())) {
                    isExisted = true;
                    break;
                }
            }
        }
        return isExisted;
    }

    /**
     * Created with the activity, so it already exists when initData reaches doNext.
     */
    private BaseHandler mHandler = new BaseHandler(this) {

        @Override
        public void handleMessage(Message message, int msgWhat) {
            // 等所有tab页都就绪后再加载，否则稍后重试
            if (YpcgIndexFragment.getInstance().isResumed()
                    && YpcgPlatformFragment.getInstance().isResumed()
                    && FragmentBrowser.getInstance().isResumed()
                    && YpcgMineFragment.getInstance().isResumed()) {
                // Once all four are resumed, the communication page loads with common request
                // params appended and its title bar hidden, and the other three fragments are told
                // to start.
                FragmentBrowser.getInstance().loadUrl(
                        RequestParamsUtil.addRequestParamsWithUrl(YpcgMainActivity.this.mContext,
                                ServiceUrlConfig.URL_COMMUNICATE));
                FragmentBrowser.getInstance().setTitleBarVisibility(
                        View.GONE);

                YpcgIndexFragment.getInstance().doNext();
                YpcgPlatformFragment.getInstance().doNext();
                YpcgMineFragment.getInstance().doNext();
            } else {
                // Not ready yet: retry in 500 ms; this repeats with no limit until all four are
                // resumed.
                mHandler.sendEmptyMessageDelayed(0, 500);
            }
        }
    };

    /**
     * 更新结束时间
     */
    public void updateLoginOut() {
        // Stops tracing before reporting. The logout request carries the stored logId as loginId,
        // and its callbacks do nothing beyond a log line on success.
        GpsUtil.stopGpsTrace(mContext);
        System.out.println("结束了上传更新在线时间");
        BaseVolleyBo bo = new BaseVolleyBo(mContext);
        RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(YpcgMainActivity.this);
        params.put("loginId", AppContextUtil.getValue(mContext, "logId"));
        bo.sendRequest1(ServiceUrlConfig.URL_LOGIN_OUT, params, new RequestManager.RequestListener() {

            // 结束
            @Override
            public void onSuccess(String response, Map<String, String> headers, String url, int cacheType) {
                System.out.println("登出");
            }

            // 开始
            @Override
            public void onRequest() {
            }

            @Override
            public void onError(String error, String url, int cacheType) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Fragments get the back press first; the exit prompt appears only if none of them
        // consumed it.
        boolean handled = BackHandlerHelper.handleBackPress(YpcgMainActivity.this);
        if (!handled) {
            AlertDialogUtils.showAlertDialog(mContext, "提示", "您确定要退出吗？", "确定", "取消",
                    new AlertDialogUtils.AlertDialogListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Exit sequence: dismiss the dialog, run onPause by hand, send logout,
                            // upload usage time, then end the process.
                            YpcgMainActivity.this.onPause();
                            updateLoginOut();
                            FFcsStat.uploadUserTime(YpcgMainActivity.this);
                            System.exit(0);
                            android.os.Process.killProcess(android.os.Process.myPid());
                            YpcgMainActivity.this.finish();
                        }
                    }, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Also covers exits that skip the back dialog, so GPS stops and logout is sent when the
        // activity is destroyed.
        updateLoginOut();
        super.onDestroy();
    }


}
