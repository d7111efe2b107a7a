/*
 * Builds a home-screen fragment that shows a menu grid, a grid of department statistics, yearly
 * and monthly acceptance and handling figures, and the latest notice. After the views are bound
 * and initData has run, doNext fetches the indicators and the notice. loadData also posts or
 * clears a system notification for pending events and passes the count to an optional listener.
 * Picking a month stores the year and month and reloads the indicators for that period, and
 * pull-to-refresh reloads both requests with that stored choice. Each request clears its own
 * finish flag and its callbacks set it again, while a handler polls both flags to end the refresh
 * animation.
 */
package cn.welravia.wisdom.city.module.zhsxmain.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common_base.base.BaseFragment;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_base.util.DateUtils;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.widgets.handler.BaseHandler;
import cn.welravia.notification.SendNotification;
import cn.welravia.notification.bo.NotificationEntity;
import cn.welravia.utils.SendNoticeUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.dialog.SelectDateYearMonthDailog;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.wisdom.city.common.widget.GridViewNoScroll;
import cn.welravia.wisdom.city.common.widget.PullDownElasticImp;
import cn.welravia.wisdom.city.common.widget.PullDownScrollView;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.tools.MenuEntity;
import cn.welravia.wisdom.city.tools.MenuEntityOne;
import cn.welravia.wisdom.city.tools.MenuEntityTwo;
import cn.welravia.wisdom.city.tools.MenuTools;
import cn.welravia.wisdom.city.tools.ZHYPHomeMenu;
import cn.welravia.wisdom.city.tools.adapter.MenuOneAdapter;
import cn.welravia.wisdom.city.tools.adapter.MenuTwoAdapter;
import cn.welravia.wisdom.base.tools.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */
public class FragmentIndexSX extends BaseFragment implements PullDownScrollView.RefreshListener {

	/**
	 * Holds the shared instance that getInstance hands out, so every caller after the first gets
	 * the same fragment.
	 */
	private static FragmentIndexSX fragmentIndex;

	/**
	 * 标题栏
	 */
	private CommonTitleView titleView;

	private PullDownScrollView mPullDownScrollView;

	private GridViewNoScroll gridView1;
	/**
	 * Built by ZHYPHomeMenu; loadData casts the second entry to MenuEntityOne, so this list needs
	 * at least two entries and that entry must be of that type.
	 */
	private ArrayList<MenuEntity> gridList1;
	private MenuOneAdapter gridAdapter1;

	private GridViewNoScroll gridView2;
	/**
	 * loadData casts the first four entries to MenuEntityTwo and fills them with the report,
	 * acceptance, handle and timeout department values, so the list needs at least four.
	 */
	private ArrayList<MenuEntity> gridList2;
	private MenuTwoAdapter gridAdapter2;

	private BaseVolleyBo baseVolleyBo;

	/**
	 * Cleared when the indicator request starts and set again by either of its callbacks; the
	 * refresh handler waits for this flag and finishLoadNotice to both be true.
	 */
	public boolean finishLoadValue = false;
	public boolean finishLoadNotice = false;

	private TextView acceptanceYear;
	private TextView acceptanceMonth;
	private TextView handleYear;
	private TextView handleMonth;

	private TextView orgName;
	private TextView month;
	private LinearLayout noticeLayout;
	private TextView noticeTitle;
	private TextView noticeContent;
	private TextView createdt;

	private NotificationEntity notificationEntity;

	private OnLoadDataListener onLoadDataListener;

	/**
	 * Used both in the confirmation text and as the number passed to the dialer.
	 */
	private String policeNumber = "110";

	/**
	 * Stay null until a month is picked, which makes loadData leave out the period parameters;
	 * onSaveClick fills them and onRefresh reuses them.
	 */
	private String selectedYear;
	private String selectedMonth;

	public static FragmentIndexSX getInstance() {
		if (fragmentIndex == null)
			fragmentIndex = new FragmentIndexSX();
		return fragmentIndex;
	}

	@Override
	protected int getFragmentViewId() {
		return R.layout.zhyp_gl_fragment_index;
	}

	@Override
	protected void initComponents(View rootView) {

		titleView = (CommonTitleView) rootView.findViewById(R.id.titleView);
		titleView.setLeftButtonVisibility(View.GONE);
		// The title depends on the app's package name, and only the two packages in the middle
		// branch get the emergency-call button.
		if (mContext.getPackageName().equals("cn.welravia.wisdom.zhcg")) {
			titleView.setTitleText("智慧城管");
		} else if (mContext.getPackageName().equals("cn.welravia.wisdom.zhyp.cg") || mContext.getPackageName().equals("cn.welravia.wisdom.zhzn.cg")) {
			titleView.setTitleText(getResources().getString(R.string.v4_yp_zhcg));
			setCallPolice();
		} else {
			titleView.setTitleText("松溪智慧城管");
		}

		mPullDownScrollView = (PullDownScrollView) rootView.findViewById(R.id.pullDownScrollView);
		mPullDownScrollView.setRefreshListener(this);
		// 设置下拉弹性效果
		mPullDownScrollView.setPullDownElastic(new PullDownElasticImp(mContext));

		gridView1 = (GridViewNoScroll) rootView.findViewById(R.id.menu1);
		gridList1 = ZHYPHomeMenu.getSXIndexMenu1(mContext);
		gridAdapter1 = new MenuOneAdapter(mContext, gridList1);
		gridView1.setAdapter(gridAdapter1);
		gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position indexes gridList1 directly, so the adapter must show that list in
				// the same order.
				MenuTools.startApplication(getActivity(), gridList1.get(position));
			}
		});

		gridView2 = (GridViewNoScroll) rootView.findViewById(R.id.menu2);
		gridList2 = ZHYPHomeMenu.getIndexMenu2(mContext);
		gridAdapter2 = new MenuTwoAdapter(mContext, gridList2, R.layout.gridview_item_tab1_menu2);
		gridView2.setAdapter(gridAdapter2);

		acceptanceYear = (TextView) rootView.findViewById(R.id.acceptanceYear);
		acceptanceMonth = (TextView) rootView.findViewById(R.id.acceptanceMonth);
		handleYear = (TextView) rootView.findViewById(R.id.handleYear);
		handleMonth = (TextView) rootView.findViewById(R.id.handleMonth);

		orgName = (TextView) rootView.findViewById(R.id.orgName);
		month = (TextView) rootView.findViewById(R.id.month);
		month.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The picker opens on today's year and month, and its result arrives in
				// onSaveClick.
				new SelectDateYearMonthDailog(mContext, DateUtils.getToday("yyyy-MM"), onSaveClick, null, true)
						.show();
			}
		});

		noticeLayout = (LinearLayout) rootView.findViewById(R.id.noticeLayout);
		noticeLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tag holds the noticeId that loadNotice stores; while it is null or empty,
				// for example when no notice was returned, a tap does nothing.
				if (noticeLayout.getTag() != null && !StringUtil.isEmptyOrNull(noticeLayout.getTag().toString())) {
					Intent intent = new Intent(mContext, BrowserActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra(
							"url",
							RequestParamsUtil.addRequestParamsWithUrl(mContext, ServiceUrlConfig.URL_LF_NOTICEDETAIL)
									+ "&noticeId=" + noticeLayout.getTag().toString());
					startActivity(intent);
				}
			}
		});
		noticeTitle = (TextView) rootView.findViewById(R.id.noticeTitle);
		noticeContent = (TextView) rootView.findViewById(R.id.noticeContent);
		createdt = (TextView) rootView.findViewById(R.id.createdt);
	}

	@Override
	protected void initData(View rootView) {
		baseVolleyBo = new BaseVolleyBo(mContext);

		// Calendar.MONTH counts from zero, so the +1 turns a value of 2 into the label "3月份".
		month.setText((Calendar.getInstance().get(Calendar.MONTH) + 1) + "月份");
		selectedYear = null;
		selectedMonth = null;

	}

	/**
	 * 设置拨打报警电话
	 */
	private void setCallPolice() {
		// Attaches a button that asks for confirmation before it opens the dialer; only called for
		// the two packages chosen in initComponents.
		titleView.setRightButtonImage(R.drawable.v4_call_police);
		titleView.setRightButtonVisibility(View.VISIBLE);
		titleView.setRightButtonOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AlertDialogUtils.showAlertDialog(mContext, "提示", "继续操作将会拨打报警电话" + policeNumber + "！\n产生话费按正常通话收取！",
						"取消", "确定", null, new AlertDialogUtils.AlertDialogListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								callPhone(policeNumber);
								dialog.dismiss();
							}
						});
			}
		});
	}

	/**
	 * 拨打电话
	 * 
	 * @param phoneNumber
	 */
	private void callPhone(String phoneNumber) {
		// 用intent打开拨号界面
		Intent intent = new Intent(Intent.ACTION_DIAL);
		// ACTION_DIAL with a tel: URI opens the dialer with the number filled in, and the user
		// still has to place the call.
		Uri data = Uri.parse("tel:" + phoneNumber);
		intent.setData(data);
		startActivity(intent);
	}

	/**
	 * Entry point for the first load; it needs initComponents and initData to have run, because it
	 * uses baseVolleyBo and the bound views and runs both requests without a loading indicator.
	 */
	public void doNext() {
		loadData(false, null, null);
		loadNotice(false);
		orgName.setText(AppContextUtil.getValue(mContext, "userOrgName"));
	}

	/**
	 * 获取指标
	 * 
	 * @Return void
	 * @param showLoading
	 */
	private void loadData(boolean showLoading, String year, String month) {
		// Every indicator is reset to a placeholder before the request, so an error leaves the
		// placeholders and no values from an earlier period stay on screen.
		finishLoadValue = false;

		((MenuEntityOne) gridList1.get(1)).setCount(0);
		gridAdapter1.notifyDataSetChanged();
		if (onLoadDataListener != null) {
			// The listener first gets 0 and then the real pending count once the request succeeds.
			onLoadDataListener.setValue(0);
		}

		((MenuEntityTwo) gridList2.get(0)).setCount("- -");
		((MenuEntityTwo) gridList2.get(1)).setCount("- -");
		((MenuEntityTwo) gridList2.get(2)).setCount("- -");
		((MenuEntityTwo) gridList2.get(3)).setCount("- -");
		gridAdapter2.notifyDataSetChanged();

		acceptanceYear.setText("- -");
		acceptanceMonth.setText("- -");
		handleYear.setText("- -");
		handleMonth.setText("- -");

		RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(mContext);
		// Year and month are sent only when both are given. The first load, or a refresh before
		// any month is chosen, passes null and lets the server pick its default period.
		if (year != null && month != null) {
			params.put("year", year);
			params.put("month", month);
		}
		// Both callbacks set finishLoadValue so the refresh polling can end whether the request
		// succeeds or fails.
		baseVolleyBo.sendRequest(ServiceUrlConfig.URL_WORKCIRCLE_VALUE, params, new BaseRequestListener(mContext,
				showLoading) {
			@Override
			protected void onError(String result) {
				finishLoadValue = true;
			}

			@Override
			protected void onSuccess(String result) {
				finishLoadValue = true;

				try {
					JSONObject jsonObj = new JSONObject(result);

					JSONObject dataObj = jsonObj.getJSONObject("data");

					// 更新通知栏
					SendNotification.removeNotification(notificationEntity);

					// eventcount is the number of pending events; for example, 3 posts a
					// notification reading "您当前有3条待办事件！" with id 526, while 0 posts nothing after
					// the earlier one is removed, so a stale notification does not stay.
					int eventcount = Integer.parseInt(JsonUtil.getValue(dataObj, "eventcount"));
					if (eventcount > 0) {
						notificationEntity = new NotificationEntity();
						notificationEntity.setContentTitle("个人待办");
						notificationEntity.setContentText("您当前有" + eventcount + "条待办事件！");
						notificationEntity.setSmallIcon(R.drawable.logo_icon);
						notificationEntity.setNotificationId(526);
						SendNoticeUtil.SendNotice(mContext, true, notificationEntity, true, eventcount);
					}

					((MenuEntityOne) gridList1.get(1)).setCount(eventcount);
					gridAdapter1.notifyDataSetChanged();
					if (onLoadDataListener != null) {
						onLoadDataListener.setValue(eventcount);
					}

					((MenuEntityTwo) gridList2.get(0)).setCount(JsonUtil.getValue(dataObj, "reportDept"));
					((MenuEntityTwo) gridList2.get(1)).setCount(JsonUtil.getValue(dataObj, "acceptanceDept"));
					((MenuEntityTwo) gridList2.get(2)).setCount(JsonUtil.getValue(dataObj, "handleDept"));
					((MenuEntityTwo) gridList2.get(3)).setCount(JsonUtil.getValue(dataObj, "timeoutDept"));
					gridAdapter2.notifyDataSetChanged();

					acceptanceYear.setText(JsonUtil.getValue(dataObj, "acceptanceYear"));
					acceptanceMonth.setText(JsonUtil.getValue(dataObj, "acceptanceMonth"));
					handleYear.setText(JsonUtil.getValue(dataObj, "handleYear"));
					handleMonth.setText(JsonUtil.getValue(dataObj, "handleMonth"));

				} catch (JSONException e) {
					AlertDialogUtils.showAlertDialog(mContext, "数据解析异常！");
				}
			}
		});
	}

	/**
	 * 获取公告
	 * 
	 * @Return void
	 * @param showLoading
	 */
	private void loadNotice(boolean showLoading) {
		// Clearing the tag first stops taps from opening a notice the list no longer holds.
		noticeLayout.setTag(null);
		finishLoadNotice = false;

		noticeTitle.setText("暂无");
		noticeContent.setText("暂无");
		createdt.setText("未知");

		RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(mContext);
		// A page size of 1 asks the server for just the latest notice, which is the only one
		// shown.
		params.put("pageSize", "1");

		baseVolleyBo.sendRequest(ServiceUrlConfig.URL_NOTICE_TWO, params, new BaseRequestListener(mContext,
				showLoading) {
			@Override
			protected void onError(String result) {
				finishLoadNotice = true;
			}

			@Override
			protected void onSuccess(String result) {
				finishLoadNotice = true;

				try {
					JSONObject jsonObj = JsonUtil.parseJSON(result);
					JSONObject dataObj = jsonObj.getJSONObject("data");

					JSONArray noticeArray = dataObj.getJSONArray("itemList");
					// An empty itemList leaves the placeholders in place and the tag null.
					if (noticeArray.length() > 0) {
						noticeLayout.setVisibility(View.VISIBLE);
						JSONObject noticeObj = noticeArray.getJSONObject(0);

						noticeTitle.setText(JsonUtil.getValue(noticeObj, "noticeTitle"));
						noticeContent.setText(JsonUtil.getValue(noticeObj, "noticeContent"));
						noticeLayout.setTag(JsonUtil.getValue(noticeObj, "noticeId"));

						// createdt is read as epoch milliseconds through Long.valueOf and shown as
						// yyyy-MM-dd; an empty value keeps "未知".
						if (!StringUtil.isEmptyOrNull(JsonUtil.getValue(noticeObj, "createdt"))) {
							createdt.setText(DateUtils.formatDate(
									new Date(Long.valueOf(JsonUtil.getValue(noticeObj, "createdt"))), "yyyy-MM-dd"));
						}
					}

				} catch (JSONException e) {
					AlertDialogUtils.showAlertDialog(mContext, "数据解析异常！");
				}

			}
		});
	}

	/**
	 * 获取更多公告
	 */
	private void getXxzxInfo() {
		RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(mContext);

		String url = "";
		if (AppContextUtil.getValue(mContext, "model").toString().equals("0")) {
			url = "http://mq.portal-a.example/wxIndex/getTZGGInfo/"
					+ AppContextUtil.getValue(mContext, "userOrgCode") + ".jhtml?cLocation=CHANNEL_33";
		} else if (AppContextUtil.getValue(mContext, "model").toString().equals("1")) {
			url = "http://services.portal-b.example/wxIndex/getTZGGInfo/"
					+ AppContextUtil.getValue(mContext, "userOrgCode") + ".jhtml?cLocation=CHANNEL_33";
		} else {
			url = "http://services.portal-b.example/wxIndex/getTZGGInfo/"
					+ AppContextUtil.getValue(mContext, "userOrgCode") + ".jhtml?cLocation=CHANNEL_33";
		}

		baseVolleyBo.sendRequest(url, params, new BaseRequestListener(mContext, false) {
			@Override
			protected void onError(String result) {

			}

			@Override
			protected void onSuccess(String result) {
				try {
					JSONObject responseObj = JsonUtil.parseJSON(result);
					if (responseObj == null || responseObj.isNull("state")
							|| !responseObj.getBoolean("state")) {
						return;
					} else {
						responseObj.getInt("totalCount");
						responseObj.getString("listUrl");

						MenuEntityOne item = (MenuEntityOne) gridList1.get(2);

						gridAdapter1.notifyDataSetChanged();
					}
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			}
		});

	}

	/**
	 * 选择日期回调
	 */
	private SelectDateYearMonthDailog.OnSaveClick onSaveClick = new SelectDateYearMonthDailog.OnSaveClick() {
		@Override
		public void onSave(String date) {
			// The dialog returns text in yyyy-MM form; splitting on "-" gives the year and a month
			// such as "07", which keeps its leading zero in both the label "07月" and the request
			// parameter.
			month.setText(date.split("-")[0] + "年" + date.split("-")[1] + "月");
			selectedYear = date.split("-")[0];
			selectedMonth = date.split("-")[1];
			// Only the indicators depend on the chosen period, so the notice is not reloaded here.
			loadData(false, selectedYear, selectedMonth);
		}
	};

	@Override
	public void onRefresh(PullDownScrollView view) {
		// Passing the stored selection keeps a chosen month across refreshes; before any choice
		// both values are null and the server's default period is used.
		loadData(false, selectedYear, selectedMonth);
		loadNotice(false);
		// Starts the polling loop that ends the pull-to-refresh animation once both requests have
		// reported back.
		mHandler.sendEmptyMessage(CHECK_FINISH);
	}

	private int CHECK_FINISH = 0x00;

	private BaseHandler<FragmentIndexSX> mHandler = new BaseHandler<FragmentIndexSX>(this) {
		@Override
		public void handleMessage(Message msg, int hasMessages) {
			// When either flag is still false, the same message is posted again after 500 ms, so
			// the check repeats until both callbacks have run.
			if (msg.what == CHECK_FINISH) {
				if (finishLoadValue && finishLoadNotice) {
					// The footer shows the time the refresh finished, formatted as HH:mm.
					mPullDownScrollView.finishRefresh("上次刷新时间："
							+ DateUtils.formatDate(Calendar.getInstance(), "HH:mm"));
				} else {
					mHandler.sendEmptyMessageDelayed(CHECK_FINISH, 500);
				}
			}
		}
	};

	/**
	 * The listener receives the pending-event count from each loadData call, first 0 at the reset
	 * and then the server's value on success.
	 */
	public void setOnLoadDataListener(OnLoadDataListener onLoadDataListener) {
		this.onLoadDataListener = onLoadDataListener;
	}

	/**
	 * setValue gets the same eventcount that drives the second menu entry's badge and the
	 * notification.
	 */
	interface OnLoadDataListener {
		void setValue(int matters);
	}

}
