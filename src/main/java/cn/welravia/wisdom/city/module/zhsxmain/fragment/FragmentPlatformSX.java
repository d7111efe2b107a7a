/*
 * The work-bench page shows a title bar and grids of menu entries taken from ZHYPHomeMenu, and a
 * tap on any entry starts it through MenuTools. It registers itself as FragmentIndexSX's load-data
 * listener. setValue then puts a count on the second entry of the first grid and redraws that
 * grid.
 */
package cn.welravia.wisdom.city.module.zhsxmain.fragment;

import android.view.View;
import android.widget.AdapterView;

import cn.welravia.common_base.base.BaseFragment;
import cn.welravia.wisdom.city.R;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.wisdom.city.common.widget.GridViewNoScroll;
import cn.welravia.wisdom.city.tools.MenuEntity;
import cn.welravia.wisdom.city.tools.MenuEntityOne;
import cn.welravia.wisdom.city.tools.MenuTools;
import cn.welravia.wisdom.city.tools.ZHYPHomeMenu;
import cn.welravia.wisdom.city.tools.adapter.MenuOneAdapter;

import java.util.ArrayList;

/**
 * 
 * 工作台
 * 
 */
public class FragmentPlatformSX extends BaseFragment implements FragmentIndexSX.OnLoadDataListener {

	private MenuOneAdapter gridAdapter1;
	private CommonTitleView titleView;
	private ArrayList<MenuEntity> gridList1;
	private ArrayList<MenuEntity> gridList2;
	private ArrayList<MenuEntity> gridList3;
	private GridViewNoScroll gridView1;
	private GridViewNoScroll gridView2;
	private GridViewNoScroll gridView3;

	private static FragmentPlatformSX fragmentPlatform;

	/**
	 * Lazily creates one shared instance; FragmentIndexSX calls back into it through the listener
	 * registered in initComponents.
	 */
	public static FragmentPlatformSX getInstance() {
		if (fragmentPlatform == null) {
			fragmentPlatform = new FragmentPlatformSX();
		}
		return fragmentPlatform;
	}

	@Override
	protected int getFragmentViewId() {
		return R.layout.zhyp_gl_fragment_platform;
	}

	@Override
	protected void initData(View view) {

	}

	@Override
	protected void initComponents(View view) {

		titleView = (CommonTitleView) view.findViewById(R.id.titleView);
		titleView.setLeftButtonVisibility(View.GONE);
		titleView.setTitleText("工作台");

		gridView1 = (GridViewNoScroll) view.findViewById(R.id.menu1);
		gridList1 = ZHYPHomeMenu.getPlatformMenu1(mContext);

		gridAdapter1 = new MenuOneAdapter(
				mContext, gridList1);
		gridView1.setAdapter(gridAdapter1);
		gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				MenuTools.startApplication(getActivity(), gridList1.get(position));
			}
		});

		gridView2 = (GridViewNoScroll) view.findViewById(R.id.menu2);
		gridList2 = ZHYPHomeMenu.getPlatformMenu2(mContext);
		gridView2.setAdapter(new MenuOneAdapter(
				mContext, gridList2));
		gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				MenuTools.startApplication(getActivity(), gridList2.get(position));
			}
		});
		gridView3 = (GridViewNoScroll) view.findViewById(R.id.menu3);

		// Registration happens only once the views and gridList1 exist, since setValue reads
		// gridList1 and gridAdapter1.
		FragmentIndexSX.getInstance().setOnLoadDataListener(this);
	}

	@Override
	public void setValue(int counts){
		// Needs at least two entries in the first menu, with the second one a MenuEntityOne.
		// Example: setValue(5) sets that entry's count to 5, and notifyDataSetChanged makes the
		// grid redraw it.
		MenuEntityOne menuEntityOne = (MenuEntityOne)gridList1.get(1);
		menuEntityOne.setCount(counts);
		gridAdapter1.notifyDataSetChanged();
	}
}
