/*
 * Serializable wrapper holding one Menus entry, which the constructor sets.
 */
package cn.welravia.wisdom.city.data.bean;

import java.io.Serializable;

public class HomeMenu implements Serializable {

	private static final long serialVersionUID = 629234021096197183L;

	public Menus menu;

	public HomeMenu(Menus menu) {
		this.menu = menu;
	}

}
