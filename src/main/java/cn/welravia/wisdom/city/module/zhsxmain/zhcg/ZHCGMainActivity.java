/*
 * Main screen with two pager pages, FragmentIndexSX as home and FragmentMineSX as mine, kept in
 * step with a CommonTabView in both directions, plus a button that opens the event-report page.
 * initData starts location tracking and then settles the user's organization. Every path ends in
 * onReloadData, which posts to mHandler. The handler retries every 500 ms until both fragments are
 * resumed and then calls doNext on each. Confirmed back-exit sends the logout request, stops
 * location tracking, uploads usage time and exits the app. onDestroy stops the login log and also
 * sends the logout request.
 */
package cn.welravia.wisdom.city.module.zhsxmain.zhcg;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cn.welravia.common_base.base.BaseFragmentActivity;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_business.widgets.util.SystemUtils;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.widgets.handler.BackHandlerHelper;
import cn.welravia.common_ui.widgets.handler.BaseHandler;
import cn.welravia.common_ui.widgets.util.ClickUtils;
import cn.welravia.common_ui.widgets.view.common_tab.CommonTabView;
import cn.welravia.common_ui.widgets.view.common_tab.Tab;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.dialog.CustomListDialog;
import cn.welravia.common_base.data.bean.WidgetItem;
import cn.welravia.common_base.data.bean.CommData;
import cn.welravia.wisdom.city.module.zhsxmain.fragment.FragmentIndexSX;
import cn.welravia.wisdom.city.module.zhsxmain.fragment.FragmentMineSX;
import cn.welravia.wisdom.city.po.OrgEntity;
import cn.welravia.wisdom.city.tools.MenuEntity;
import cn.welravia.wisdom.city.tools.MenuTools;
import cn.welravia.common_ui.widgets.util.InputMethodUtils;
import cn.welravia.wisdom.city.utils.location.LocationUtils;
import cn.welravia.wisdom.city.utils.location.LoginLogUtil;
import cn.welravia.xm.stat.utils.FFcsStat;

import com.android.volley.manager.RequestManager;
import com.lijiankun24.shadowlayout.ShadowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 主页
 */
public class ZHCGMainActivity extends BaseFragmentActivity implements View.OnClickListener{

	private FragmentPagerAdapter mAdapter;// 适配器
	private ViewPager mViewPager;// 页卡内容
	private CommonTabView commonTabView;
	/**
	 * Updated by instantiateItem to the fragment the pager really holds, so mHandler calls doNext
	 * on the live page.
	 */
	private FragmentIndexSX homeFragment;
	private FragmentMineSX mineFragment;
	private ShadowLayout slAddEvent;

	/**
	 * Index 0 is home and index 1 is mine; the tab order in initTabView and the cast in
	 * instantiateItem both rely on this order.
	 */
	private List<Fragment> mFragments = new ArrayList<Fragment>();
	private CustomListDialog orgDialog;

	@Override
	protected int getMainContentViewId() {
		return R.layout.zhcg_activity_main;
	}

	@Override
	protected void initComponents() {
		mViewPager = findViewById(R.id.viewPager);
		commonTabView = findViewById(R.id.commonTabView);
		slAddEvent = findViewById(R.id.slAddEvent);
		slAddEvent.setOnClickListener(this);
		initTabView();
		initViewPager();
	}

	@Override
	protected void initData() {
		LocationUtils.startLocationTrackService(this,false);
		initOrg();
	}

	/**
	 * 初始化页面
	 */
	private void initViewPager() {
		homeFragment = FragmentIndexSX.getInstance();
		mineFragment = FragmentMineSX.getInstance();

		mFragments.add(homeFragment);
		mFragments.add(mineFragment);
		// Fragments are built once and kept in mFragments; instantiateItem records the fragment the
		// pager actually shows (including ones restored after recreation) so homeFragment and
		// mineFragment stay the live pages.
		mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				return mFragments.get(position);
			}
			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				Fragment fragment = (Fragment) super.instantiateItem(container, position);
				// The cast depends on position 0 always being FragmentIndexSX and any other
				// position being FragmentMineSX.
				if (position == 0) homeFragment = (FragmentIndexSX) fragment; else mineFragment = (FragmentMineSX) fragment;
				return fragment;
			}
			@Override
			public int getCount() {
				return mFragments.size();
			}
		};
		mViewPager.setAdapter(mAdapter);
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				mViewPager.setCurrentItem(position);
				commonTabView.switchTabStyle(position);

				// If the soft keyboard is open when the page changes, it is closed 300 ms later
				// through a handler message.
				if(InputMethodUtils.isActive(mContext)){
					new BaseHandler(ZHCGMainActivity.this) {
						@Override
						public void handleMessage(Message msg, int what) {
							InputMethodUtils.closeInput(mContext);
						}
					}.sendEmptyMessageDelayed(0,300);
				}

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// 保留全部页面
		mViewPager.setOffscreenPageLimit(mFragments.size());
	}

	private void initTabView() {
		ArrayList<Tab> list = new ArrayList<>();
		list.add(new Tab.Builder().defaultIcon(R.drawable.zhcg_home_icon_def).selectIcon(R.drawable.zhcg_home_icon_sel).tabText("首页").build());
		list.add(new Tab.Builder().defaultIcon(R.drawable.zhcg_my_icon_def).selectIcon(R.drawable.zhcg_my_icon_sel).tabText("我的").build());
		commonTabView.setTabList(list);
		// Tab taps drive the pager, and onPageSelected restyles the tabs, so swipes and taps stay
		// in sync.
		commonTabView.setOnTabChangeListenner(new CommonTabView.OnTabChangeListenner() {
			@Override
			public void tabChange(int position) {
				mViewPager.setCurrentItem(position);
			}
		});
	}

	/**
	 * With exactly one org, it is stored and data reloads without asking. Otherwise, if the stored
	 * userOrgCode matches no org, a dialog forces a choice. With zero orgs the size check fails
	 * and the lookup finds nothing, so the dialog opens with an empty list.
	 */
	private void initOrg() {
		List<OrgEntity> orgs = CommData.getInstance().getOrgs();
		if(orgs.size()==1) {
			AppContextUtil.setValue(mContext, "userOrgID", orgs.get(0).getOrgId());
			AppContextUtil.setValue(mContext, "userOrgCode", orgs.get(0).getOrgCode());
			AppContextUtil.setValue(mContext, "userOrgName", orgs.get(0).getOrgName());
			onReloadData();
		} else if (!IsOrgExist(AppContextUtil.getValue(mContext, "userOrgCode"))) {
			// Built once and reused on later calls within this activity.
			if (orgDialog == null) {
				initOrgDialog();
			}
			orgDialog.show();
		} else {
			onReloadData();
		}

	}
	public void initOrgDialog() {

		List<OrgEntity> orgs = CommData.getInstance().getOrgs();
		List<WidgetItem> data = new ArrayList<WidgetItem>();
		for (OrgEntity org : orgs) {
			WidgetItem item = new WidgetItem();
			item.setCode(org.getOrgId());
			item.setValue(org.getOrgCode());
			item.setText(org.getOrgName());
			data.add(item);
		}
		orgDialog = new CustomListDialog(mContext, "请选择组织", data,
			new CustomListDialog.OnListItemSelect() {
				@Override
				public void onSelect(WidgetItem item) {
					AppContextUtil.setValue(mContext, "userOrgID", item.getCode());
					AppContextUtil.setValue(mContext, "userOrgCode", item.getValue());
					AppContextUtil.setValue(mContext, "userOrgName", item.getText());
					onReloadData();
				}
		});
		orgDialog.setCancelable(false);
		orgDialog.setCanceledOnTouchOutside(false);
		// The dialog is not cancelable and its close button is hidden, so the only way out is
		// selecting an org, and that leads to onReloadData.
		orgDialog.setCloseVisible(View.GONE);
	}

	/**
	 * Returns false for a null or empty code; otherwise it looks for an exact match on getOrgCode
	 * across CommData's orgs.
	 */
	public boolean IsOrgExist(String code) {
		if(StringUtil.isEmptyOrNull(code)){return false;}
		for (OrgEntity org : CommData.getInstance().getOrgs()) {
			if (code.equals(org.getOrgCode())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 更新数据
	 */
	private void onReloadData() {
		// Only posts message 0; the real refresh happens in mHandler once both pages are ready.
		mHandler.sendEmptyMessage(0);
	}

	/**
	 * 更新离线时间
	 */
	private void updateLoginOut() {

		System.out.println("结束了上传更新在线时间");
		BaseVolleyBo bo = new BaseVolleyBo(mContext);
		RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(this);

		params.put("loginId", AppContextUtil.getValue(mContext, "logId"));
		bo.sendRequest1(ServiceUrlConfig.URL_LOGIN_OUT, params,
				new RequestManager.RequestListener() {

					@Override
					public void onError(String url, String msg, int code) {
					}

					@Override
					public void onSuccess(String url, Map<String, String> headers,
                                          String result, int code) {
						System.out.println("登出");
					}

					@Override
					public void onRequest() {

					}
				});
	}
	/**
	 * handler，页面创建完成后刷新各页面数据
	 */
	private BaseHandler mHandler = new BaseHandler(this) {
		@Override
		public void handleMessage(Message msg, int what) {
			// If either fragment reference is still null, the message is dropped and no retry is
			// scheduled.
			if(homeFragment==null || mineFragment==null) return;
			if (homeFragment.isResumed() && mineFragment.isResumed()) {
				homeFragment.doNext();

				mineFragment.doNext();
			} else {
				// 等待完全创建
				mHandler.sendEmptyMessageDelayed(0, 500);
			}
		}
	};
	@Override
	public void onBackPressed() {
		// BackHandlerHelper gets the first chance to consume back. The exit dialog appears only
		// when nothing handles it.
		if (!BackHandlerHelper.handleBackPress(this)) {
			AlertDialogUtils.showAlertDialog(mContext, "提示", "您确定要退出吗？",
					"确定", "取消", new AlertDialogUtils.AlertDialogListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							onPause();
							updateLoginOut();
							LocationUtils.stopLocationTrack();
							LocationUtils.stopLocationTrackService(mContext);
							FFcsStat.uploadUserTime(ZHCGMainActivity.this);
							SystemUtils.exitApp();
						}
					}, null);
		}
	}

	@Override
	protected void onDestroy() {
		LoginLogUtil.stopLoginLog(mContext);
		System.out.println("关闭了应用，onDestroy");
		updateLoginOut();
		super.onDestroy();
	}

	@Override
	public void onClick(View view) {
		// Taps arriving in quick succession are ignored, so the report page is not opened twice.
		if(ClickUtils.isDoubleClick()){
			return;
		}
		if(view.getId() == R.id.slAddEvent){
			// Builds an ad-hoc wap-type menu entry for the event-report URL, so MenuTools opens it
			// like any other web menu.
			MenuEntity entity = new MenuEntity();
			entity.setMenuName("问题上报");
			entity.setUrl(ServiceUrlConfig.URL_SX_WAP_TO_ADD_EVENT);
			entity.setMenuType("wap");
			MenuTools.startApplication((Activity) mContext,entity);

		}
	}
}
