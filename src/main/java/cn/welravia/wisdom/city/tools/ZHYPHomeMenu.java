package cn.welravia.wisdom.city.tools;

import android.content.Context;

import cn.welravia.common_business.ui.feedback.FeedBackActivity;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.module.mine.activity.MineCenterActivity;
import cn.welravia.wisdom.city.module.mine.activity.MinePwdActivity;
import cn.welravia.wisdom.city.module.mine.activity.MineSetupActivity;

import java.util.ArrayList;

/**
 * 智慧延平、松溪城管各页面的菜单：每次调用新建一份列表
 */
public class ZHYPHomeMenu {

    /**
     * 松溪首页板块1：第 2 项"我的待办"显示待办数（FragmentIndexSX 按下标 1 写入）
     */
    public static final ArrayList<MenuEntity> getSXIndexMenu1(Context context) {
        ArrayList<MenuEntity> menuList = new ArrayList<MenuEntity>();
        menuList.add(menuOne("问题上报", R.drawable.index_menu_1, ServiceUrlConfig.URL_SX_WAP_TO_ADD_EVENT));
        MenuEntityOne todo = menuOne("我的待办", R.drawable.index_menu_2, ServiceUrlConfig.URL_SX_WAP_EVENT_DISPOSAL);
        todo.setShowMsgCount(true);
        menuList.add(todo);
        menuList.add(menuOne("通知公告", R.drawable.index_menu_3, ServiceUrlConfig.URL_YPCG_NOTICE_LIST));
        menuList.add(menuOne("已办事件", R.drawable.index_menu_3, ServiceUrlConfig.URL_HISTORY_NEW));
        return menuList;
    }

    /**
     * 首页板块2：部门上报、受理、办结、超时四个统计数（按下标写入）
     */
    public static final ArrayList<MenuEntity> getIndexMenu2(Context context) {
        ArrayList<MenuEntity> menuList = new ArrayList<MenuEntity>();
        menuList.add(menuTwo("部门上报", R.drawable.corner_blue_a));
        menuList.add(menuTwo("部门受理", R.drawable.corner_green));
        menuList.add(menuTwo("部门办结", R.drawable.corner_yellow));
        menuList.add(menuTwo("部门超时", R.drawable.corner_red));
        return menuList;
    }

    /**
     * 工作台板块1（案件办理）：第 2 项"我的待办"显示待办数（FragmentPlatformSX 按下标 1 写入）
     */
    public static final ArrayList<MenuEntity> getPlatformMenu1(Context context) {
        ArrayList<MenuEntity> menuList = new ArrayList<MenuEntity>();
        menuList.add(menuOne("问题上报", R.drawable.icon_work02, ServiceUrlConfig.URL_SX_WAP_TO_ADD_EVENT));
        MenuEntityOne todo = menuOne("我的待办", R.drawable.icon_work03, ServiceUrlConfig.URL_SX_WAP_EVENT_DISPOSAL);
        todo.setShowMsgCount(true);
        menuList.add(todo);
        menuList.add(menuOne("已办事件", R.drawable.icon_work04, ServiceUrlConfig.URL_HISTORY_NEW));
        menuList.add(menuOne("案件办理", R.drawable.icon_work04, ServiceUrlConfig.URL_SX_WAP_SC_CASE));
        return menuList;
    }

    /**
     * 工作台板块2（通用办公）
     */
    public static final ArrayList<MenuEntity> getPlatformMenu2(Context context) {
        ArrayList<MenuEntity> menuList = new ArrayList<MenuEntity>();
        menuList.add(menuOne("工作圈", R.drawable.icon_work05, ServiceUrlConfig.URL_WORKCIRCLE));
        menuList.add(menuOne("部件管理", R.drawable.icon_work05, ServiceUrlConfig.URL_PARTS));
        return menuList;
    }

    /**
     * "我的"页面的菜单：个人信息、密码修改、问题反馈、设置
     */
    public static final ArrayList<MenuEntity> getMineMenu(Context context) {
        ArrayList<MenuEntity> menuList = new ArrayList<MenuEntity>();
        menuList.add(menuThree("个人信息", R.drawable.icon_mine01, MineCenterActivity.class.getName()));
        menuList.add(menuThree("密码修改", R.drawable.icon_mine02, MinePwdActivity.class.getName()));
        menuList.add(menuThree("问题反馈", R.drawable.icon_mine03, FeedBackActivity.class.getName()));
        menuList.add(menuThree("设置", R.drawable.icon_mine04, MineSetupActivity.class.getName()));
        return menuList;
    }

    private static MenuEntityOne menuOne(String name, int icon, String url) {
        MenuEntityOne me = new MenuEntityOne();
        me.setMenuName(name);
        me.setDrawableIcon(icon);
        me.setUrl(url);
        me.setMenuType("wap");
        return me;
    }

    private static MenuEntityTwo menuTwo(String name, int background) {
        MenuEntityTwo mt = new MenuEntityTwo();
        mt.setMenuName(name);
        mt.setCount("- -");
        mt.setBackgroundColor(background);
        mt.setMenuType("wap");
        return mt;
    }

    private static MenuEntityThree menuThree(String name, int icon, String main) {
        MenuEntityThree me = new MenuEntityThree();
        me.setMenuName(name);
        me.setMenuIcon(String.valueOf(icon));
        me.setMain(main);
        me.setMenuType("native_app");
        return me;
    }
}
