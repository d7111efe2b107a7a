/*
 * Runs the user's own screen: a menu list sized to fit all its rows, the user's name and area, an
 * area picker dialog and a logout action. initComponents finds the views and wires the clicks,
 * initData then builds the picker from the organizations held by CommData, and doNext fills the
 * name and area text from values stored through AppContextUtil. Picking an organization stores its
 * id, code and name, then calls doNext on FragmentIndex and on this fragment so both show the new
 * area. One instance is kept in a static field for getInstance; logout clears it and the other
 * fragments' static instances.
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
import cn.welravia.common_config.v4.Constant;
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
import cn.welravia.wisdom.city.utils.location.LoginLogUtil;

import java.util.ArrayList;
import java.util.List;

public class FragmentMine extends BaseFragment {

	private CustomListDialog orgDialog;

	/**
	 * Holds the instance that getInstance returns; logout sets it back to null.
	 */
	private static FragmentMine fragmentMine;

	private ListView listView;
	private ArrayList<MenuEntity> list;// 菜单集合
	private ImageView img;
	private TextView name;
	private TextView userOrg;

	/**
	 * Creates the fragment on the first call and returns that same object on later calls, until
	 * logout clears the field.
	 */
	public static FragmentMine getInstance() {
		if (fragmentMine == null) {
			fragmentMine = new FragmentMine();
		}
		return fragmentMine;
	}

	@Override
	protected void initComponents(View rootView) {

		listView = (ListView) rootView.findViewById(R.id.listView);

		// Kept as a field because the item click handler looks up the tapped entry by position in
		// this list, which is the same list the adapter shows, so positions line up.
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

		// Must come after setAdapter: the sizing method returns without doing anything when the
		// list has no adapter.
		setListViewHeightBasedOnChildren(listView);

		img = (ImageView) rootView.findViewById(R.id.img);

		name = (TextView) rootView.findViewById(R.id.name);
		userOrg = (TextView) rootView.findViewById(R.id.userOrg);

		userOrg.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// initOrg builds the picker if initData has not built it yet, then shows it.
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

								// The stored userName is read here, so this delete must run before
								// AppContextUtil.clear further down wipes the stored values.
								NewUserTable userTable = new NewUserTable(mContext);
								userTable.deleteItemByName(AppContextUtil.getValue(mContext, "userName"));

								// Only builds whose Constant.IS_APP is JinJiang also blank the
								// saved jj_username and jj_password.
								if(Constant.IS_APP == Constant.APP.JinJiang){
									AppContextUtil.setValue(mContext,"jj_username","");

									AppContextUtil.setValue(mContext,"jj_password","");

								}
								GpsUtil.stopGpsTrace(mContext);//停止客户端上送服务位置

								LoginLogUtil.updateLoginOut(mContext);
								Intent intent = new Intent(mContext,
										StartActivity.class);
								// The current activity is finished and StartActivity started; the
								// stored values are cleared only after userName has been read for
								// the delete above.
								getActivity().finish();
								mContext.startActivity(intent);
								AppContextUtil.clear(mContext);

								// Nulling the static instances makes the next getInstance calls
								// build new fragments instead of returning ones tied to the
								// finished activity's views.
								FragmentIndex.fragmentIndex = null;
								FragmentPlatform.fragmentPlatform = null;
								FragmentBrowser.fragmentBrowser = null;
								FragmentMine.fragmentMine = null;

							}
						}, null);
			}
		});

	}

	@Override
	protected void initData(View rootView) {
		// Builds the picker from the organization list CommData holds when the view is created.
		initOrgDialog();

	}


	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	protected int getFragmentViewId() {
		return R.layout.zhlf_gl_fragment_mine;
	}

	/**
	 * Sets the list's layout height to the sum of the measured row heights plus the dividers
	 * between rows. For example, 4 rows of 120 px with a 2 px divider give 480 + 2 × 3 = 486 px.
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
			// Both measure specs are 0, which is UNSPECIFIED, so each row reports its natural
			// height and is not fitted to the list's width.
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
	 * Needs initComponents to have run first, because the name and userOrg views are assigned
	 * there. Shows the stored partyName, and the stored userOrgName after the "所属区域：" prefix.
	 */
	public void doNext() {
		name.setText(AppContextUtil.getValue(mContext, "partyName"));
		userOrg.setText("所属区域：" + AppContextUtil.getValue(mContext, "userOrgName"));
	}

	/**
	 * 初始化可选择的组织
	 */
	public void initOrgDialog() {
		// A null organization list is skipped, which leaves the picker with no entries.
		List<OrgEntity> orgList = CommData.getInstance().getOrgs();
		List<WidgetItem> itemList = new ArrayList<WidgetItem>();
		if (orgList != null) {
			for (OrgEntity org : orgList) {
				WidgetItem item = new WidgetItem();
				// The fields map as orgId to code, orgCode to value and orgName to text; onSelect
				// reads them back in the same pairing into userOrgID, userOrgCode and userOrgName.
				item.setCode(org.getOrgId());
				item.setValue(org.getOrgCode());
				item.setText(org.getOrgName());

				itemList.add(item);
			}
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

						// Goes through getInstance, so the text is refreshed on whichever object
						// each static field currently holds.
						FragmentIndex.getInstance().doNext();
						FragmentMine.getInstance().doNext();

					}
				});
		// Neither the back key nor a touch outside the dialog closes it.
		orgDialog.setCancelable(false);
		orgDialog.setCanceledOnTouchOutside(false);
		orgDialog.setCloseVisible(View.VISIBLE);
	}

	/**
	 * Shows the picker, building it first if it does not exist yet, so a tap works even before
	 * initData.
	 */
	private void initOrg() {
		if (orgDialog == null) {
			initOrgDialog();
		}

		orgDialog.show();
	}
}
