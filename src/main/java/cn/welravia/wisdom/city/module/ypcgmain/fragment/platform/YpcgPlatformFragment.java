/*
 * Shows a page with two tappable menu grids and fills them from a menu tree the presenter loads
 * from the server. initComponents binds the views, sizes the status-bar spacer, attaches one
 * adapter per grid and registers this fragment as the load listener of the shared
 * YpcgIndexFragment instance. doNext starts the request. The presenter then calls onMenuList once
 * per submenu name, and the name decides which grid's adapter receives the list. onLoadSuccess or
 * onLoadFailure follows and closes the progress dialog.
 */
package cn.welravia.wisdom.city.module.ypcgmain.fragment.platform;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.AdapterView;

import cn.welravia.common_base.base.mvp.MvpBaseFragment;
import cn.welravia.common_base.util.AppHelper;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.wisdom.city.common.widget.GridViewNoScroll;
import cn.welravia.wisdom.city.module.ypcgmain.fragment.YpcgMenuAdapter;
import cn.welravia.wisdom.city.module.ypcgmain.fragment.index.OnLoadDataListener;
import cn.welravia.wisdom.city.module.ypcgmain.fragment.index.YpcgIndexFragment;
import cn.welravia.wisdom.city.tools.MenuEntity;
import cn.welravia.wisdom.city.tools.MenuEntityOne;
import cn.welravia.wisdom.city.tools.MenuTools;

import java.util.ArrayList;

/**
 * Acts both as the MVP view the presenter reports to and as the OnLoadDataListener that the index
 * fragment holds.
 */
public class YpcgPlatformFragment extends MvpBaseFragment<YpcgPlatformView, YpcgPlatformPresenter> implements YpcgPlatformView, OnLoadDataListener {

  private CommonTitleView titleView;
  private GridViewNoScroll gridView1;
  private GridViewNoScroll gridView2;
  private GridViewNoScroll gridView3;
  private View vStatusBar;

  private ArrayList<MenuEntityOne> gridList1 = new ArrayList<>();
  private ArrayList<MenuEntityOne> gridList2 = new ArrayList<>();

  private YpcgMenuAdapter gridAdapter1;
  private YpcgMenuAdapter gridAdapter2;

  private static YpcgPlatformFragment fragmentPlatform;
  /**
   * Lazily creates one instance in a static field and returns that same object on every later
   * call, while newInstance builds a fresh fragment each time.
   */
  public static YpcgPlatformFragment getInstance() {
    if (fragmentPlatform == null) {
      fragmentPlatform = new YpcgPlatformFragment();
    }
    return fragmentPlatform;
  }

  public static YpcgPlatformFragment newInstance() {
    return new YpcgPlatformFragment();
  }

  @Override protected int getFragmentViewId() {
    return R.layout.zhyp_gl_fragment_platform;
  }

  /**
   * The order matters here: initAdapter uses gridView1 and gridView2, so the views must be found
   * first.
   */
  @Override protected void initComponents(View mRootView) {
    titleView = (CommonTitleView) mRootView.findViewById(R.id.titleView);
    gridView1 = (GridViewNoScroll) mRootView.findViewById(R.id.menu1);
    gridView2 = (GridViewNoScroll) mRootView.findViewById(R.id.menu2);
    gridView3 = (GridViewNoScroll) mRootView.findViewById(R.id.menu3);

    titleView.setTitleText("工作台");
    titleView.setLeftButtonVisibility(View.GONE);
    initStatusBar(mRootView);
    initAdapter();

    // Registers this fragment as the listener of the shared index fragment, the one returned by
    // its getInstance, rather than of any other instance.
    YpcgIndexFragment.getInstance().setOnLoadDataListener(this);
  }

  @Override protected void initData(View mRootView) {

  }

  private void initStatusBar(View view) {
    vStatusBar = view.findViewById(R.id.vStatusBar);
    // The cast needs vStatusBar's parent to be a RelativeLayout, otherwise it throws
    // ClassCastException; the spacer's height becomes the device status bar height.
    RelativeLayout.LayoutParams statusBarParams = (RelativeLayout.LayoutParams) vStatusBar.getLayoutParams();
    statusBarParams.height = AppHelper.getStatusBarHeightNew(mContext);
    vStatusBar.setLayoutParams(statusBarParams);
  }

  /**
   * Each grid gets its own adapter built over its backing list, and a click handler that launches
   * the entry at the tapped position.
   */
  private void initAdapter() {
    gridAdapter1 = new YpcgMenuAdapter(mContext, gridList1);
    gridView1.setAdapter(gridAdapter1);
    gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes gridList1, the list this adapter was built with, and the entry is
        // cast to MenuEntity before MenuTools launches it.
        MenuTools.startApplication(getActivity(), (MenuEntity) gridList1.get(position));
      }
    });

    gridAdapter2 = new YpcgMenuAdapter(mContext, gridList2);
    gridView2.setAdapter(gridAdapter2);
    gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MenuTools.startApplication(getActivity(), (MenuEntity) gridList2.get(position));
      }
    });

  }


  @Override public void setValue(int type) {

  }

  /**
   * Starts the menu request; results return asynchronously through onMenuList and then
   * onLoadSuccess or onLoadFailure.
   */
  public void doNext() {
    getPresenter().onRequestMenu(mContext);
  }

  @Override public void onLoadSuccess() {
    AlertDialogUtils.dismissAlert(mContext);
  }

  /**
   * Closes the progress dialog and then shows the presenter's message as an error toast.
   */
  @Override public void onLoadFailure(String tips) {
    AlertDialogUtils.dismissAlert(mContext);
    TipsToast.makeErrorTips(mContext, tips);
  }

  @Override public void onMenuList(ArrayList<MenuEntityOne> menuList, String CurrentName) {
    // Matches the name against the presenter's constants: rootMenuName1 fills the first grid and
    // rootMenuName2 the second, while a null, empty or other name is ignored.
    if (!StringUtil.isEmptyOrNull(CurrentName) && CurrentName.equals(YpcgPlatformPresenter.rootMenuName1)) {
      gridAdapter1.setAll(menuList);
    }else if (!StringUtil.isEmptyOrNull(CurrentName) && CurrentName.equals(YpcgPlatformPresenter.rootMenuName2)) {
      gridAdapter2.setAll(menuList);
    }

  }
}
