/*
 * Callbacks the presenter uses to push home-screen results to the fragment: counters, menu and
 * notices, each followed by a success or failure signal.
 */
package cn.welravia.wisdom.city.module.ypcgmain.leader.home;

import cn.welravia.common_base.base.mvp.parts.BaseView;
import cn.welravia.common_base.data.bean.YpcgLeaderHome;
import cn.welravia.common_ui.data.Notice;
import cn.welravia.wisdom.city.tools.MenuEntityOne;

import java.util.ArrayList;

/**
 * @function:主页
 */
interface HomeView extends BaseView {

    void onHomeData(YpcgLeaderHome.IndexData indexData);

    void onMenuList(ArrayList<MenuEntityOne> menuEntityOnes);

    void onNoticeList(ArrayList<Notice> notices);

    /**
     * Called once per finished request, after its data callback.
     */
    void onLoadSuccess();

    void onLoadFailure(String desc);
}
