/*
 * Callbacks that YpcgPlatformPresenter uses to deliver titled menu lists and report whether
 * loading succeeded or failed.
 */
package cn.welravia.wisdom.city.module.ypcgmain.grid.fragment.platform;

import cn.welravia.common_base.base.mvp.parts.BaseView;
import cn.welravia.wisdom.city.tools.MenuEntityOne;

import java.util.ArrayList;

public interface YpcgPlatformView extends BaseView {
    void onMenuList(ArrayList<MenuEntityOne> menuList, String title);

    void onLoadSuccess();

    void onLoadFailure(String message);

}
