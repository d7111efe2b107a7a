/*
 * Builds the "工作台" workbench: one collapsible section per menu group, each holding a title bar and
 * a non-scrolling grid of menu entries. initComponents shows the no-data layout and registers this
 * fragment as FragmentIndex's load listener. When onFinishLoadMenu fires, the fragment clears the
 * sections and rebuilds them from ZHLFHomeMenu.getMenuListPlatform. initMenuView inflates the
 * sections and records each bar and grid at the same index, and addMenuView then fills the section
 * at one index, so the sections must be inflated first and with the same count. Tapping a grid
 * cell launches that entry through MenuTools.
 */
package cn.welravia.wisdom.city.module.zhlfmain.fragment;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.welravia.common_base.base.BaseFragment;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.animation.CommonAnimUtil;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.wisdom.city.common.widget.ExpandLayout;
import cn.welravia.wisdom.city.common.widget.GridViewNoScroll;
import cn.welravia.wisdom.city.tools.MenuEntity;
import cn.welravia.wisdom.city.tools.MenuTools;
import cn.welravia.wisdom.city.tools.ZHLFHomeMenu;
import cn.welravia.wisdom.city.tools.adapter.MenuOneAdapter;
import cn.welravia.common_ui.widgets.util.DensityUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentPlatform extends BaseFragment implements FragmentIndex.OnLoadDataListener {

	/**
	 * Public so other classes can reset it; logout sets it to null.
	 */
	public static FragmentPlatform fragmentPlatform;

	private CommonTitleView titleView;
	private LinearLayout nodataLayout;
	private LinearLayout menuLayout;
	/**
	 * One params object is reused for every section, giving each a 10 dp bottom margin.
	 */
	private LinearLayout.LayoutParams layoutParams;

	private LayoutInflater mLayoutInflater;
	private List<TextView> menuBars;
	private List<GridViewNoScroll> menuGrids;
	private ScrollView scrollView;

	public static FragmentPlatform getInstance() {
		if (fragmentPlatform == null) {
			fragmentPlatform = new FragmentPlatform();
		}
		return fragmentPlatform;
	}

	@Override
	protected void initComponents(View rootView) {
		titleView = (CommonTitleView) rootView.findViewById(R.id.titleView);
		titleView.setLeftButtonVisibility(View.GONE);
		titleView.setTitleText("工作台");

		scrollView = (ScrollView) rootView.findViewById(R.id.scrollView);
		nodataLayout = (LinearLayout) rootView.findViewById(R.id.nodataLayout);
		menuLayout = (LinearLayout) rootView.findViewById(R.id.menuLayout);

		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.bottomMargin = DensityUtil.dip2pxInt(mContext, 10);

		mLayoutInflater = LayoutInflater.from(mContext);
		// The no-data layout stays visible until the menu load callback arrives.
		addNoDataView();
		// Registers with whichever FragmentIndex instance getInstance returns; only that object
		// will call onFinishLoadMenu here.
		FragmentIndex.getInstance().setOnLoadDataListener(this);
	}

	/**
	 * Replaces both lists on each call; entry i in menuBars and in menuGrids come from the same
	 * inflated section.
	 */
	private void initMenuView(int num) {
		menuBars = new ArrayList<TextView>();
		menuGrids = new ArrayList<GridViewNoScroll>();

		for (int i = 0; i < num; i++) {
			final View menuView = mLayoutInflater.inflate(
					R.layout.zhlf_gl_fragment_platform_grid_item, null);
			TextView menuBar = (TextView) menuView.findViewById(R.id.menuBar);
			GridViewNoScroll menuGrid = (GridViewNoScroll) menuView
					.findViewById(R.id.menuGrid);

			final ExpandLayout expandLayout = (ExpandLayout) menuView
					.findViewById(R.id.expandLayout);
			final ImageView togArrow = (ImageView) menuView
					.findViewById(R.id.togArrow);
			RelativeLayout menuTitle = (RelativeLayout) menuView
					.findViewById(R.id.menuTitle);

			menuTitle.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					expandLayout.toggleExpand();
					CommonAnimUtil.startRotateAnimation(
							expandLayout.isExpand(), togArrow);
					// The scroll waits for the expand animation's duration so it reads the
					// section's position after the size change has finished.
					new Handler().postDelayed(new Runnable() {

						@Override
						public void run() {
							scrollView.smoothScrollTo((int) menuView.getX(),
									(int) menuView.getY());
						}
					}, expandLayout.getAnimationDuration());
				}
			});

			menuBars.add(menuBar);
			menuGrids.add(menuGrid);

			menuLayout.addView(menuView, layoutParams);
		}
	}

	@Override
	protected void initData(View rootView) {
	}

	@Override
	protected int getFragmentViewId() {
		return R.layout.zhlf_gl_fragment_platform;
	}

	@Override
	public void onFinishLoadMenu() {
		// Hidden first; addNoDataView shows it again if the list turns out to be empty.
		nodataLayout.setVisibility(View.GONE);

		List<Map<String, Object>> menuList = ZHLFHomeMenu.getMenuListPlatform();
		HashMap<String, Object> allMenuMap = new HashMap<String, Object>();
		// Removing the old sections first keeps repeated loads from stacking duplicates.
		menuLayout.removeAllViews();
		if (menuList.size() == 0) {
			addNoDataView();
		} else {
			initMenuView(menuList.size());
			for (int i = 0; i < menuList.size(); i++) {
				addMenuView(menuList.get(i), i);
			}
		}

	}

	private void addMenuView(Map<String, Object> menuMap, int position) {
		// 菜单导航条
		menuBars.get(position).setText(menuMap.get(ZHLFHomeMenu.MENU_BAR).toString());

		// 菜单
		final GridViewNoScroll menuGrid = menuGrids.get(position);
		// The MENU_LIST value is cast unchecked, so each map must hold a List of MenuEntity under
		// that key.
		final MenuOneAdapter adapter = new MenuOneAdapter(mContext,
				(List<MenuEntity>) menuMap.get(ZHLFHomeMenu.MENU_LIST));
		menuGrid.setAdapter(adapter);

		menuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Here position is the tapped cell's index within this grid; it shadows the outer
				// section index and looks the entry up in the adapter's own list.
				MenuEntity menuEntity = adapter.getMenuList().get(position);
				MenuTools.startApplication((Activity) mContext, menuEntity);
			}
		});
	}

	/**
	 * Only makes the layout visible; onFinishLoadMenu is what hides it.
	 */
	private void addNoDataView() {
		nodataLayout.setVisibility(View.VISIBLE);
	}
}
