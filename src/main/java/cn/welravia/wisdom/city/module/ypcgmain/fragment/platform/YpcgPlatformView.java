/*
 * Callbacks the presenter uses to hand each named submenu list to the fragment and report the menu
 * load's outcome.
 */
package cn.welravia.wisdom.city.module.ypcgmain.fragment.platform;

import cn.welravia.common_base.base.mvp.parts.BaseView;
import cn.welravia.wisdom.city.tools.MenuEntityOne;

import java.util.ArrayList;

public interface YpcgPlatformView extends BaseView {

  void onMenuList(ArrayList<MenuEntityOne> menulist, String CurrentName);

  void onLoadSuccess();

  void onLoadFailure(String tip);
}
