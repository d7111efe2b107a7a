/*
 * Runs the user's own screen with the zhlf_gl_fragment_mine_new layout: a menu list sized to all
 * its rows, the user's name and area, an area picker and a logout action. initComponents wires the
 * views, initData builds the picker from CommData's organizations, and doNext writes the stored
 * partyName and userOrgName into the text views. A pick stores the organization's id, code and
 * name, then refreshes FragmentIndex and this fragment through their getInstance methods. Logout
 * removes the stored user record, clears the stored values, stops the GPS trace, returns to
 * StartActivity and nulls the static fragment instances so they are built again.
 */
package cn.welravia.wisdom.city.module.zhlfmain.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welravia.common_base.base.BaseFragment;
import cn.welravia.common_business.widgets.online.GpsUtil;
import cn.welravia.m8.mpush.android.base.MPush;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.dialog.CustomListDialog;
import cn.welravia.common_base.data.bean.WidgetItem;
import cn.welravia.common_base.data.bean.CommData;
import cn.welravia.wisdom.city.module.frame.fragment.FragmentBrowser;
import cn.welravia.common_business.data.db.NewUserTable;
import cn.welravia.wisdom.city.module.mine.adapter.MineMenuAdapter;
import cn.welravia.wisdom.city.module.start.activity.StartActivity;
import cn.welravia.wisdom.city.po.OrgEntity;
import cn.welravia.wisdom.city.tools.MenuEntity;
import cn.welravia.wisdom.city.tools.MenuTools;
import cn.welravia.wisdom.city.tools.ZHYPHomeMenu;

import java.util.ArrayList;
import java.util.List;

public class FragmentMineNew extends BaseFragment {

	private CustomListDialog orgDialog;

	/**
	 * Shared by getInstance and reset to null on logout, so the next call creates a new fragment.
	 */
	private static FragmentMineNew fragmentMine;

	private ListView listView;
	private ArrayList<MenuEntity> list;// 菜单集合
	private ImageView img;
	private TextView name;
	private TextView userOrg;

	public static FragmentMineNew getInstance() {
		if (fragmentMine == null) {
			fragmentMine = new FragmentMineNew();
		}
		return fragmentMine;
	}

	@Override
	protected void initComponents(View rootView) {

		listView = (ListView) rootView.findViewById(R.id.listView);

		// The click handler indexes this same list by position, which matches the adapter built
		// from it.
		list = ZHYPHomeMenu.getMineMenu(mContext);
		MineMenuAdapter adapter = new MineMenuAdapter(mContext, list);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				MenuTools.startApplication((Activity) mContext, list.get(position));
			}
		});

		// Runs after setAdapter because the sizing method returns early when the list has no
		// adapter.
		setListViewHeightBasedOnChildren(listView);

		img = (ImageView) rootView.findViewById(R.id.img);

		name = (TextView) rootView.findViewById(R.id.name);
		userOrg = (TextView) rootView.findViewById(R.id.userOrg);

		userOrg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				initOrg();
			}
		});

		RelativeLayout cancelLoginLayout = (RelativeLayout) rootView
				.findViewById(R.id.cancelLoginLayout);
		cancelLoginLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialogUtils.showAlertDialog(mContext, "提示", "您确定注销登录吗？", "确定", "取消",
						new AlertDialogUtils.AlertDialogListener() {

							public void onClick(DialogInterface dialog,
									int which) {

								dialog.dismiss();

								// Only when the running package name equals this string is the
								// account unbound from MPush, before any stored values are
								// cleared.
								if(("cn.welravia.wisdom.zhnj").equals(mContext.getPackageName())){
									MPush.I.unbindAccount(mContext);
								}


								NewUserTable userTable = new NewUserTable(mContext);
								// Reads userName from storage, so it has to run before clear on
								// the next step empties the storage.
								userTable.deleteItemByName(AppContextUtil.getValue(mContext, "userName"));

								AppContextUtil.clear(mContext);
								GpsUtil.stopGpsTrace(mContext);//停止客户端上送服务位置
								Intent intent = new Intent(mContext,
										StartActivity.class);
								// Finishes the current activity and opens StartActivity, so the
								// user lands on the start screen.
								getActivity().finish();
								mContext.startActivity(intent);

								// Clearing these static instances makes later getInstance calls
								// create fresh fragments rather than ones whose views belonged to
								// the finished activity.
								FragmentIndex.fragmentIndex = null;
								FragmentPlatformNew.fragmentPlatform = null;
								FragmentBrowser.fragmentBrowser = null;
								FragmentMineNew.fragmentMine = null;

							}
						}, null);
			}
		});

	}

	@Override
	protected void initData(View rootView) {
		// Builds the organization picker once the view exists, using the organizations CommData
		// holds at that moment.
		initOrgDialog();

	}


	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	protected int getFragmentViewId() {
		return R.layout.zhlf_gl_fragment_mine_new;
	}

	/**
	 * Sets the height to the sum of row heights plus one divider per gap. For example, 3 rows of
	 * 100 px with a 1 px divider give 300 + 1 × 2 = 302 px.
	 */
	private void setListViewHeightBasedOnChildren(ListView listView) {
		if (listView == null) {
			return;
		}
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
			// 获取listView的每一个item
			View listItem = listAdapter.getView(i, null, listView);
			// measure(0, 0) uses UNSPECIFIED specs, so each row reports its natural height.
			listItem.measure(0, 0);
			// 获取item的高度和
			totalHeight += listItem.getMeasuredHeight();
		}

		// 获取listView的布局参数
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// 设置高度
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));

		// 设置参数
		listView.setLayoutParams(params);
	}

	/**
	 * Uses the views found in initComponents, so it must not run before that.
	 */
	public void doNext() {
		name.setText(AppContextUtil.getValue(mContext, "partyName"));
		userOrg.setText("所属区域：" + AppContextUtil.getValue(mContext, "userOrgName"));
	}

	/**
	 * 初始化可选择的组织
	 */
	public void initOrgDialog() {
		// Expects getOrgs to return a list; an empty list gives a picker with no entries.
		List<OrgEntity> orgList = CommData.getInstance().getOrgs();
		List<WidgetItem> itemList = new ArrayList<WidgetItem>();

		for (OrgEntity org : orgList) {
			WidgetItem item = new WidgetItem();
			// Organization id, code and name go into code, value and text, which onSelect writes
			// back to userOrgID, userOrgCode and userOrgName.
			item.setCode(org.getOrgId());
			item.setValue(org.getOrgCode());
			item.setText(org.getOrgName());

			itemList.add(item);
		}


		orgDialog = new CustomListDialog(mContext, "请选择组织", itemList,
				new CustomListDialog.OnListItemSelect() {
					public void onSelect(WidgetItem item) {
						// 切换组织：保存所选组织信息并刷新页面
						AppContextUtil.setValue(mContext, "userOrgID",
								item.getCode());
						AppContextUtil.setValue(mContext, "userOrgCode",
								item.getValue());
						AppContextUtil.setValue(mContext, "userOrgName",
								item.getText());

						FragmentIndex.getInstance().doNext();
						FragmentMineNew.getInstance().doNext();

					}
				});
		// Back presses and outside touches do not close the picker.
		orgDialog.setCancelable(false);
		orgDialog.setCanceledOnTouchOutside(false);
		orgDialog.setCloseVisible(View.VISIBLE);
	}

	/**
	 * Builds the picker if initData has not yet done so, then shows it.
	 */
	private void initOrg() {
		if (orgDialog == null) {
			initOrgDialog();
		}

		orgDialog.show();
	}

}
