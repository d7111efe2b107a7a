/*
 * Runs the leader home screen: four case counters, a scrolling notice bar, a grid of menu entries
 * and a two-tab pager of case lists. initComponents finds the views and wires the listeners, and
 * initData hands the activity to the presenter. refreshData then asks the presenter for notices,
 * counters and menu, and refreshes each case-list page directly. Results come back through the
 * HomeView callbacks, each of which fills one widget, and onLoadSuccess or onLoadFailure ends the
 * pull-to-refresh animation. A pull gesture or an org-switch event starts a new refresh.
 */
package cn.welravia.wisdom.city.module.ypcgmain.leader.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.welravia.common_base.base.mvp.MvpBaseFragment;
import cn.welravia.common_base.data.bean.YpcgLeaderHome;
import cn.welravia.common_base.eventbus.IMessageEvent;
import cn.welravia.common_base.eventbus.MessageEventImpl;
import cn.welravia.common_base.eventbus.event.NewHomeRefreshEvent;
import cn.welravia.common_business.net.AddPublicParam;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.data.Notice;
import cn.welravia.common_ui.widgets.view.AutoHeightViewPager;
import cn.welravia.common_ui.widgets.view.DoubleTextView;
import cn.welravia.common_ui.widgets.view.MarqueeTextView;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.common.widget.GridViewNoScroll;
import cn.welravia.wisdom.city.module.ypcgmain.fragment.YpcgMenuAdapter;
import cn.welravia.wisdom.city.module.ypcgmain.leader.home.case_list.CaseListFragment;
import cn.welravia.wisdom.city.tools.MenuEntityOne;
import cn.welravia.wisdom.city.tools.MenuTools;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @function:领导后台主页
 */
public class HomeFragment extends MvpBaseFragment<HomeView, HomePresenter> implements HomeView, View.OnClickListener {

    /**
     * Pull-to-refresh container: its listener calls refreshData, and both load callbacks call
     * finishRefresh on it.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Scrolling notice bar filled by onNoticeList; its resources are released in onDestroy.
     */
    private MarqueeTextView marqueeTextView;

    /**
     * The four counter widgets are set by onHomeData from the matching total4* fields, or to "--"
     * when no data block came back.
     */
    private DoubleTextView dvCreateJ;
    private DoubleTextView dvCaseTyeEasyJ;
    private DoubleTextView dvCaseTyeNormalJ;
    private DoubleTextView dvTodoJ;
    private TextView tvSupervise;
    private TextView tvEvent;
    private AutoHeightViewPager mViewPager;
    private SlidingTabLayout slidingTabLayout;
    private FragmentPagerAdapter adapter;
    /**
     * Case-list pages, one per tab, whose indexes match tabName and the pager positions.
     * instantiateItem may replace entries with the instances the fragment manager actually
     * attached.
     */
    private ArrayList<Fragment> fgs = new ArrayList<>();
    /**
     * Titles and keys are paired by index: the first tab's page is created with key "1", the
     * second with key "2".
     */
    private String[] tabName = {"简易案件", "一般案件"};
    private String[] tabKey = {"1", "2"};
    private GridViewNoScroll gridViewNoScroll;
    private YpcgMenuAdapter menuAdapter;
    private TextView tvMenuTitle;

    public HomeFragment() {

    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    //订阅者
    @Override
    protected IMessageEvent onMessageEvent() {
        // The returned subscriber runs on the main thread, so refreshData can touch views. Only
        // events whose switchOrg flag is true trigger a refresh; other NewHomeRefreshEvent posts
        // are ignored here.
        return new MessageEventImpl() {
            @Subscribe(threadMode = ThreadMode.MAIN)
            public void onMessageEvent(NewHomeRefreshEvent event) {
                if (event.getSwitchOrg()) {
                    refreshData();
                }
            }
        };
    }

    @Override
    protected int getFragmentViewId() {
        return R.layout.fragment_ypcg_leader_home;
    }

    @Override
    protected void initComponents(View contentView) {
        dvCreateJ = contentView.findViewById(R.id.dvCreateJ);
        dvCaseTyeEasyJ = contentView.findViewById(R.id.dvCaseTyeEasyJ);
        dvCaseTyeNormalJ = contentView.findViewById(R.id.dvCaseTyeNormalJ);
        dvTodoJ = contentView.findViewById(R.id.dvTodoJ);
        refreshLayout = contentView.findViewById(R.id.refreshLayout);
        marqueeTextView = contentView.findViewById(R.id.marqueeTextView);
        mViewPager = contentView.findViewById(R.id.viewpager);
        slidingTabLayout = contentView.findViewById(R.id.slidingTabLayout);
        tvSupervise = contentView.findViewById(R.id.tvSupervise);
        tvEvent = contentView.findViewById(R.id.tvEvent);
        gridViewNoScroll = contentView.findViewById(R.id.gridViewNoScroll);
        tvMenuTitle = contentView.findViewById(R.id.tvMenuTitle);

        // Only these two text views use this fragment as their click listener, and onClick tells
        // them apart by view id.
        tvSupervise.setOnClickListener(this);
        tvEvent.setOnClickListener(this);

        // The init helpers use the views found above, so they must run after the lookups.
        initRefresh();
        initMessage();
        initViewPager();
        initMenuAdapter();
    }

    @Override
    protected void initData(View contentView) {
        // Only creates the presenter's model and stores the context; no request is sent here. The
        // presenter's request methods do nothing until this has run, because they check for a null
        // model.
        getPresenter().initPresenter(getActivity());

    }

    /**
     * Fires three independent presenter requests and reloads every case-list page. Each request
     * ends in onLoadSuccess or onLoadFailure, so the first one to return finishes the refresh
     * animation.
     */
    public void refreshData() {
        getPresenter().getNotice();
        getPresenter().getHomeData();
        getPresenter().getMenu();
        refreshDispute();
    }

    /**
     * 初始化功能入口适配器
     */
    private void initMenuAdapter() {
        menuAdapter = new YpcgMenuAdapter(mContext);
        gridViewNoScroll.setAdapter(menuAdapter);
        // Tapping cell i launches the entry at the same position in the adapter's current list, as
        // set by onMenuList.
        gridViewNoScroll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                MenuTools.startApplication(getActivity(), menuAdapter.getMenu(i));
            }
        });
    }

    private void initViewPager() {
        fgs.clear();
        // Builds one page per title and skips an index that has no key; with two titles and two
        // keys this gives two pages.
        for (int i = 0; i < this.tabName.length; i++) {
            if (this.tabKey.length > i) {
                fgs.add(CaseListFragment.newInstance(tabKey[i]));
            }
        }

        // The pager gets this fragment's child fragment manager, and its pages are the fragments held in
        // fgs.
        adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fgs.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restore, the fragment manager can return an existing fragment without
                // calling getItem. Storing the returned instance in fgs keeps later refreshList
                // calls on the page actually shown.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fgs.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return fgs.size();
            }
        };
        // With two pages, a limit of 2 keeps both alive, so switching tabs does not tear down the
        // other list.
        mViewPager.setOffscreenPageLimit(fgs.size());
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Selecting a tab reloads that page's list and asks the pager to lay out again, so it
            // is measured again for the new page.
            @Override
            public void onPageSelected(int i) {
                ((CaseListFragment) fgs.get(i)).refreshList();
                mViewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The tab strip is bound after the adapter is set, using the same titles and fragments.
        slidingTabLayout.setViewPager(mViewPager, tabName, getActivity(), fgs);
    }

    private void initMessage() {
        marqueeTextView.setImageResource(R.drawable.icon_noticel_blue);
        marqueeTextView.setIvMoreVisibility(View.VISIBLE);
        // Tapping a notice opens its detail page in a web view. The detail URL gets the common
        // parameters first, then an infoOpenId parameter for the clicked item.
        marqueeTextView.setItemClickListener(new MarqueeTextView.ItemClickListener() {
            @Override
            public void onClick(View view, String infoOpenId) {
                //跳转webview
                String url = ServiceUrlConfig.URL_YPCG_NOTICEDETAIL;
                //拼接公共参数
                url = AddPublicParam.addParamForUrl(url, mContext);
                //拼接详情页
                url = AddPublicParam.addParamForUrl(url, "infoOpenId", infoOpenId);
                //打开web
                MenuTools.openH5(mContext, "公告详情", url);
            }
        });
        // The more icon opens the full notice list, with only the common parameters added.
        marqueeTextView.setIvMoreClickListener(new MarqueeTextView.MarqueeTextViewClickListener() {
            @Override
            public void onClick(View view) {
                //跳转webview
                String url = ServiceUrlConfig.URL_YPCG_NOTICE_LIST;
                //拼接公共参数
                url = AddPublicParam.addParamForUrl(url, mContext);
                //打开web
                MenuTools.openH5(mContext, "通知公告", url);
            }
        });
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    private void refreshDispute() {
        // Reloads every case-list page, including the one not currently visible, by casting each
        // entry in fgs to CaseListFragment.
        if (fgs != null && !fgs.isEmpty()) {
            for (Fragment fragment : fgs) {
                ((CaseListFragment) fragment).refreshList();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // tvSupervise only shows a toast; tvEvent opens the area-event page in a web view.
        switch (view.getId()) {
            case R.id.tvSupervise:
                TipsToast.makeSmileTips(mContext, "敬请期待");
                break;
            case R.id.tvEvent:
                MenuTools.openH5(mContext, "辖区事件", ServiceUrlConfig.URL_H5_EVENT_DISPOSAL);
                break;
            default:
        }
    }

    /**
     * Called after each successful presenter request; it ends the refresh animation and dismisses
     * the alert through AlertDialogUtils.
     */
    @Override
    public void onLoadSuccess() {
        refreshLayout.finishRefresh();
        AlertDialogUtils.dismissAlert(mContext);
    }

    @Override
    public void onLoadFailure(String desc) {
        // desc is not shown; a failure ends the refresh animation and dismisses the alert the same
        // way a success does.
        refreshLayout.finishRefresh();
        AlertDialogUtils.dismissAlert(mContext);
    }

    @Override
    public void onMenuList(ArrayList<MenuEntityOne> menuEntityOnes) {
        // An empty list hides the menu title and grid. The adapter is still given the list, so old
        // entries are replaced.
        if (menuEntityOnes.size() > 0) {
            tvMenuTitle.setVisibility(View.VISIBLE);
            gridViewNoScroll.setVisibility(View.VISIBLE);
        } else {
            tvMenuTitle.setVisibility(View.GONE);
            gridViewNoScroll.setVisibility(View.GONE);
        }
        menuAdapter.setAll(menuEntityOnes);
    }

    @Override
    public void onNoticeList(ArrayList<Notice> notices) {
        marqueeTextView.setTexts(notices);
    }

    @Override
    public void onHomeData(YpcgLeaderHome.IndexData indexData) {
        // A null data block shows "--" in all four counters instead of keeping the old values.
        if (indexData == null) {
            dvCreateJ.setOneTxt("--");
            dvCaseTyeEasyJ.setOneTxt("--");
            dvCaseTyeNormalJ.setOneTxt("--");
            dvTodoJ.setOneTxt("--");
        } else {
            dvCreateJ.setOneTxt(indexData.total4CreateJ);
            dvCaseTyeEasyJ.setOneTxt(indexData.total4CaseTyeEasyJ);
            dvCaseTyeNormalJ.setOneTxt(indexData.total4CaseTyeNormalJ);
            dvTodoJ.setOneTxt(indexData.total4TodoJ);
        }
    }

    @Override
    public void onDestroy() {
        // The marquee is released after the base class teardown.
        super.onDestroy();
        marqueeTextView.releaseResources();
    }
}
