/*
 * The "mine" page: it lists menu entries from ZHYPHomeMenu, grows the ListView to fit every row,
 * shows the user's name and region, and offers organization switching and logout. getInstance
 * hands out one shared instance, and both this class's org dialog and ZHCGMainActivity's handler
 * call doNext on it after org values are stored. Choosing an org writes userOrgID, userOrgCode and
 * userOrgName through AppContextUtil. It then reloads FragmentBrowser and refreshes
 * FragmentIndexSX and this page. Logout removes the stored user, posts the logout request, clears
 * stored values, stops GPS tracing, finishes the activity and opens StartActivity.
 */
package cn.welravia.wisdom.city.module.zhsxmain.fragment;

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
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_business.widgets.online.GpsUtil;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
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

import com.android.volley.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 
 * 我的
 * 
 */
public class FragmentMineSX extends BaseFragment {

	private ListView listView;
	private CustomListDialog orgDialog;

	private ArrayList<MenuEntity> list;
	private TextView name;
	private ImageView img;
	private TextView userOrg;

	/**
	 * Created on the first getInstance call and returned on every later call, so FragmentIndexSX's
	 * org dialog and the activity reach the same object.
	 */
	private static FragmentMineSX fragmentMine;

	public static FragmentMineSX getInstance() {
		if (fragmentMine == null) {
			fragmentMine = new FragmentMineSX();
		}
		return fragmentMine;
	}

	@Override
	protected int getFragmentViewId() {
		return R.layout.zhyp_gl_fragment_mine;
	}

	@Override
	protected void initData(View view) {

	}

	@Override
	protected void initComponents(View view) {
		listView = (ListView) view.findViewById(R.id.listView);

		// Kept in a field because the click listener below indexes this same list by the tapped
		// position, so row and menu entry always match.
		list = ZHYPHomeMenu.getMineMenu(mContext);

		MineMenuAdapter adapter = new MineMenuAdapter(mContext, list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				MenuTools.startApplication((Activity) mContext, list
						.get(position));
			}
		});
		// Must run after setAdapter, because it measures rows through the adapter and returns
		// without resizing when no adapter is set.
		setListViewHeightBasedOnChildren(listView);
		img = (ImageView) view.findViewById(R.id.img);
		name = (TextView) view.findViewById(R.id.name);
		userOrg = (TextView) view.findViewById(R.id.userOrg);

		userOrg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				initOrg();
			}
		});
		RelativeLayout cancelLoginLayout = (RelativeLayout) view
				.findViewById(R.id.cancelLoginLayout);
		cancelLoginLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialogUtils.showAlertDialog(mContext, "提示", "您确定注销登录吗？",
						"确定", "取消", new AlertDialogUtils.AlertDialogListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();

								// Logout order: remove the stored user record and report the logout
								// before clearing app values, because the user name and the login
								// log id are read from those values.
								NewUserTable db = new NewUserTable(mContext);
								String name = AppContextUtil.getValue(mContext,"userName");
								db.deleteItemByName(name);
								updateLoginOut();
								AppContextUtil.clear(mContext);

								GpsUtil.stopGpsTrace(mContext);
								Intent intent = new Intent(mContext, StartActivity.class);
								getActivity().finish();
								mContext.startActivity(intent);

							}
						}, null);

			}
		});

	}

	/**
	 * Sets the ListView's height to the sum of all row heights plus the dividers between them, so
	 * it needs no scrolling of its own. Example: three rows of 100 px with a 2 px divider give 300
	 * + 2 × 2 = 304 px.
	 */
	private void setListViewHeightBasedOnChildren(ListView listView) {
		if (listView == null) {
			return;
		}
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null){
			return;
		}

		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) {// listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			// A spec of 0 is MeasureSpec UNSPECIFIED with size 0, so each row reports its natural
			// height regardless of the list's width.
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	/**
	 * Reads partyName and userOrgName from AppContextUtil, so it shows whatever org was stored
	 * last. It needs initComponents to have run first, because name and userOrg are assigned
	 * there.
	 */
	public void doNext() {
		name.setText(AppContextUtil.getValue(mContext, "partyName"));
		userOrg.setText("所属区域：" + AppContextUtil.getValue(mContext, "userOrgName"));
	}

	// 初始化组织
	public void initOrgDialog() {

		// Builds a new dialog on every call from the current CommData orgs. Each org's id goes
		// into code, its org code into value and its name into text, which onSelect stores under
		// the three userOrg keys.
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
						AppContextUtil.setValue(mContext, "userOrgID",
								item.getCode());
						AppContextUtil.setValue(mContext, "userOrgCode",
								item.getValue());
						AppContextUtil.setValue(mContext, "userOrgName",
								item.getText());

						// Reloads the browser page with the common request parameters added to the
						// URL, so it picks up the newly stored org.
						FragmentBrowser.getInstance().loadUrl(
								RequestParamsUtil.addRequestParamsWithUrl(mContext,
										ServiceUrlConfig.URL_COMMUNICATE));
						FragmentBrowser.getInstance().setTitleBarVisibility(View.GONE);

						FragmentIndexSX.getInstance().doNext();
						FragmentMineSX.getInstance().doNext();
					}
				});
		orgDialog.setCancelable(false);
		orgDialog.setCanceledOnTouchOutside(false);
		// Back and outside taps cannot dismiss it, but the close button stays visible, so the user
		// may keep the current org.
		orgDialog.setCloseVisible(View.VISIBLE);
	}

	/**
	 * Rebuilds the dialog before each show, so the list reflects the orgs held at the moment of
	 * the click.
	 */
	private void initOrg() {
		initOrgDialog();
		orgDialog.show();
	}

	/**
	 * 更新离线时间
	 */
	public void updateLoginOut() {

		System.out.println("结束了上传更新在线时间");
		BaseVolleyBo bo = new BaseVolleyBo(mContext);
		RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(mContext);

		params.put("loginId", AppContextUtil.getValue(mContext, "logId"));
		// Fire-and-forget: errors are ignored, and success only prints a line, so logout proceeds
		// whatever the server answers.
		bo.sendRequest1(ServiceUrlConfig.URL_LOGIN_OUT, params,
				new RequestManager.RequestListener() {

					@Override
					public void onError(String url, String msg, int code) {
					}

					@Override
					public void onSuccess(String url,
										  Map<String, String> headers, String result, int code) {
						System.out.println("登出");
					}

					@Override
					public void onRequest() {
					}
				});
	}
}
