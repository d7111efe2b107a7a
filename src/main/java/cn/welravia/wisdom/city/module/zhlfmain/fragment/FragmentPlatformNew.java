/*
 * Builds the workbench screen, where each platform menu group appears as a collapsible titled grid
 * of entries. getInstance hands out one shared fragment. When its components are set up, it shows
 * the no-data layout and registers with FragmentIndex. When onFinishLoadMenu fires, it clears the
 * menu container and reads the groups from ZHLFHomeMenu. initMenuView then inflates one row per
 * group, and addMenuView fills the row at the same index, so initMenuView must run first.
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

public class FragmentPlatformNew extends BaseFragment implements FragmentIndex.OnLoadDataListener{

	/**
	 * Holds the instance that getInstance creates on its first call.
	 */
	public static FragmentPlatformNew fragmentPlatform;

	/**
	 * 页面总布局的ScrollView
	 */
	private ScrollView scrollView;
	private CommonTitleView titleView;
	/**
	 * 无数据布局
	 */
	private LinearLayout nodataLayout;
	/**
	 * 菜单布局
	 */
	private LinearLayout menuLayout;
	/**
	 * Shared by every menu row: full width, height wrapping the content, and a bottom margin of 10
	 * dp converted to pixels.
	 */
	private LinearLayout.LayoutParams layoutParams;

	/**
	 * menuBars and menuGrids are parallel lists. Index i holds the title and grid of the i-th menu
	 * group, and both are replaced on each initMenuView call.
	 */
	private List<TextView> menuBars;
	private List<GridViewNoScroll> menuGrids;

	private LayoutInflater mLayoutInflater;

	/**
	 * Returns the same object on every call after the first.
	 */
	public static FragmentPlatformNew getInstance() {
		if (fragmentPlatform == null) {
			fragmentPlatform = new FragmentPlatformNew();
		}
		return fragmentPlatform;
	}

	@Override
	protected void initComponents(View currentView) {
		titleView = (CommonTitleView) currentView.findViewById(R.id.titleView);
		titleView.setLeftButtonVisibility(View.GONE);
		titleView.setTitleText("工作台");

		scrollView = (ScrollView) currentView.findViewById(R.id.scrollView);
		nodataLayout = (LinearLayout) currentView.findViewById(R.id.nodataLayout);
		menuLayout = (LinearLayout) currentView.findViewById(R.id.menuLayout);

		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.bottomMargin = DensityUtil.dip2pxInt(mContext, 10);
		mLayoutInflater = LayoutInflater.from(mContext);
		// The no-data layout stays visible until a menu load reports at least one group.
		addNoDataView();

		// Registers this fragment to be told when menus finish loading, which requires
		// FragmentIndex's instance to exist by this point.
		FragmentIndex.getInstance().setOnLoadDataListener(this);
	}

	/**
	 * Inflates size rows, appends them to menuLayout and records each title and grid by position.
	 * A size of 0 adds nothing.
	 */
	private void initMenuView(int size) {
		menuBars = new ArrayList<>();
		menuGrids = new ArrayList<>();

		for (int i = 0; i < size; i++) {
			// Inflated without a parent, so the row's layout comes from layoutParams when it is
			// added below.
			final View menuView = mLayoutInflater.inflate(R.layout.zhlf_gl_fragment_platform_grid_item_new, null);
			TextView menuBar = (TextView) menuView.findViewById(R.id.menuBar);
			GridViewNoScroll menuGrid = (GridViewNoScroll) menuView.findViewById(R.id.menuGrid);
			final ExpandLayout expandLayout = (ExpandLayout) menuView.findViewById(R.id.expandLayout);
			final ImageView togArrow = (ImageView) menuView.findViewById(R.id.togArrow);
			RelativeLayout menuTitle = (RelativeLayout) menuView.findViewById(R.id.menuTitle);
			menuTitle.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// isExpand is read after the toggle, so the arrow rotates to match the new
					// state.
					expandLayout.toggleExpand();
					CommonAnimUtil.startRotateAnimation(expandLayout.isExpand(), togArrow);
					// Waits as long as the expand animation before scrolling, so the scroll runs
					// once the row has finished resizing.
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							scrollView.smoothScrollTo((int) menuView.getX(), (int) menuView.getY());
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
	protected void initData(View currentView) {

	}

	protected int getFragmentViewId() {
		return R.layout.zhlf_gl_fragment_platform_new;
	}

	@Override
	public void onFinishLoadMenu() {
		// Hidden first and shown again only when the list turns out to be empty.
		nodataLayout.setVisibility(View.GONE);
		List<Map<String, Object>> listMenu = ZHLFHomeMenu.getMenuListPlatform();
		Map<String, Object> menuMap = new HashMap<String, Object>();
		// Removes rows from any earlier load, so repeated callbacks do not stack duplicate groups.
		menuLayout.removeAllViews();
		if (listMenu.size() == 0) {
			addNoDataView();
		} else {
			// Rows must exist before the loop, because addMenuView reads them by index from
			// menuBars and menuGrids.
			initMenuView(listMenu.size());
			for (int i = 0; i < listMenu.size(); i++) {
				menuMap = listMenu.get(i);
				addMenuView(menuMap, i);
			}
		}
	}

	/**
	 * 添加菜单
	 *
	 * @param menuMap
	 */
	private void addMenuView(Map<String, Object> menuMap, int position) {
		// position must be below the size passed to initMenuView, or get throws
		// IndexOutOfBoundsException.
		TextView menuBar = menuBars.get(position);
		// A group without a MENU_BAR value throws NullPointerException on toString.
		menuBar.setText(menuMap.get(ZHLFHomeMenu.MENU_BAR).toString());
		GridViewNoScroll gridView = menuGrids.get(position);
		// MENU_LIST is cast to List<MenuEntity> without a check.
		final MenuOneAdapter adapter = new MenuOneAdapter(mContext, (List<MenuEntity>) menuMap.get(ZHLFHomeMenu.MENU_LIST));
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {//给GridView设置item点击事件
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// This position is the tapped cell within this grid and shadows the group position
				// of the enclosing method.
				MenuEntity item = (MenuEntity) adapter.getMenuList().get(position);//根据position获取菜单实体
				// Requires mContext to be an Activity, or the cast throws ClassCastException.
				MenuTools.startApplication((Activity) mContext, item);
			}
		});
	}

	/**
	 * Only makes the no-data layout visible; menuLayout is cleared separately in onFinishLoadMenu.
	 */
	private void addNoDataView() {
		nodataLayout.setVisibility(View.VISIBLE);
	}
}
