/*
 * Builds the 工作台 workbench screen. initComponents finds the title and menu grids, sizes a
 * status-bar spacer and attaches two YpcgMenuAdapter grids built on gridList1 and gridList2.
 * doNext asks the presenter for menus; onMenuList routes a received list to a grid by its category
 * text, and the load callbacks close the dialog and report errors. Tapping a grid cell opens the
 * matching menu entry through MenuTools.
 */
package cn.welravia.wisdom.city.module.ypcgmain.grid.fragment.platform;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import cn.welravia.common_base.base.mvp.MvpBaseFragment;
import cn.welravia.common_base.util.AppHelper;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.wisdom.city.common.widget.GridViewNoScroll;
import cn.welravia.wisdom.city.module.ypcgmain.grid.fragment.YpcgMenuAdapter;
import cn.welravia.wisdom.city.tools.MenuEntity;
import cn.welravia.wisdom.city.tools.MenuEntityOne;
import cn.welravia.wisdom.city.tools.MenuTools;

import java.util.ArrayList;

/**
 * 工作台
 */
public class YpcgPlatformFragment extends MvpBaseFragment<YpcgPlatformView, YpcgPlatformPresenter> implements
        YpcgPlatformView {
    private CommonTitleView titleView;
    private GridViewNoScroll gridView1;
    private GridViewNoScroll gridView2;
    private GridViewNoScroll gridView3;
    private View vStatusBar;

    private YpcgMenuAdapter gridAdapter1;
    private YpcgMenuAdapter gridAdapter2;
    private ArrayList<MenuEntityOne> gridList1 = new ArrayList<>();
    private ArrayList<MenuEntityOne> gridList2 = new ArrayList<>();

    public static YpcgPlatformFragment newInstance() {
        YpcgPlatformFragment fragment = new YpcgPlatformFragment();
        return fragment;
    }

    @Override
    protected int getFragmentViewId() {
        return R.layout.zhyp_gl_fragment_platform;
    }

    @Override
    protected void initComponents(View v) {
        titleView = v.findViewById(R.id.titleView);
        gridView1 = v.findViewById(R.id.menu1);
        gridView2 = v.findViewById(R.id.menu2);
        gridView3 = v.findViewById(R.id.menu3);
        titleView.setTitleText("工作台");
        titleView.setLeftButtonVisibility(View.GONE);
        // initAdapter has to run after the grid lookups above, since it calls setAdapter on
        // gridView1 and gridView2.
        initStatusBar(v);
        initAdapter();
    }

    @Override
    protected void initData(View v) {

    }

    private void initStatusBar(View view) {
        vStatusBar = view.findViewById(R.id.vStatusBar);
        // The cast requires vStatusBar's parent to be a RelativeLayout; the spacer's height is set
        // to the system status bar height so the content after it starts below the status bar.
        RelativeLayout.LayoutParams statusBarParams = (RelativeLayout.LayoutParams) vStatusBar.getLayoutParams();
        statusBarParams.height = AppHelper.getStatusBarHeightNew(mContext);
        vStatusBar.setLayoutParams(statusBarParams);
    }

    private void initAdapter() {
        gridAdapter1 = new YpcgMenuAdapter(mContext, gridList1);
        gridView1.setAdapter(gridAdapter1);
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cell position indexes gridList1, the list handed to the adapter at
                // construction, and the entry is cast to MenuEntity before MenuTools opens it.
                MenuTools.startApplication(getActivity(), (MenuEntity) gridList1.get(position));
            }
        });

        gridAdapter2 = new YpcgMenuAdapter(mContext, gridList2);
        gridView2.setAdapter(gridAdapter2);
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MenuTools.startApplication(getActivity(), (MenuEntity) gridList2.get(position));
            }
        });
    }


    public void doNext() {
        getPresenter().onRequestMenu(mContext);
    }

    @Override
    public void onLoadSuccess() {
        AlertDialogUtils.dismissAlert(mContext);
    }

    @Override
    public void onLoadFailure(String err) {
        AlertDialogUtils.dismissAlert(mContext);
        // Unlike onLoadSuccess, a failure also shows err as an error toast after the dialog is
        // closed.
        TipsToast.makeErrorTips(mContext, err);
    }

    @Override
    public void onMenuList(ArrayList<MenuEntityOne> list, String type) {
        // Example: type "案件办理" fills the first grid and "通用办公" the second; null, empty or any
        // other category is ignored, and no grid changes.
        if (!StringUtil.isEmptyOrNull(type) && type.equals("案件办理")) {
            gridAdapter1.setAll(list);
        } else if (!StringUtil.isEmptyOrNull(type) && type.equals("通用办公")) {
            gridAdapter2.setAll(list);
        }
    }
}
