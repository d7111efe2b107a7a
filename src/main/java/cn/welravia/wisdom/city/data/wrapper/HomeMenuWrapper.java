/*
 * Holds the HomeMenu list passed to its constructor; it stores that list reference as is.
 */
package cn.welravia.wisdom.city.data.wrapper;

import cn.welravia.wisdom.city.data.bean.HomeMenu;

import java.util.ArrayList;

public class HomeMenuWrapper {

	public ArrayList<HomeMenu> childList;

	public HomeMenuWrapper(ArrayList<HomeMenu> childList) {
		this.childList = childList;
	}

}
