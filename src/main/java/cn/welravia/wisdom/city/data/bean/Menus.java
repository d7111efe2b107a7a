/*
 * Extends the shared Menu bean with one extra string content field.
 */
package cn.welravia.wisdom.city.data.bean;

import cn.welravia.common_base.data.bean.menu.Menu;

public class Menus extends Menu {
	public String menuContent;
}
