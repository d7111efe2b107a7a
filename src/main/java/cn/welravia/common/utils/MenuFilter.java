/*
 * Keeps one shared whitelist mapping menu ids to display names and uses it to prune a list of menu
 * maps in place, labelling the survivors.
 */
package cn.welravia.common.utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 过滤掉不需要显示的菜单
 * 
 */
public class MenuFilter {
	private static MenuFilter menuFilter = new MenuFilter();

	private MenuFilter() {
	};

	private HashMap<String, String> mapMenu = new HashMap<String, String>();

	/**
	 * Passing true empties the whitelist shared by every caller before returning it.
	 */
	public static MenuFilter getInstance(boolean isClear) {
		if (isClear) {
			menuFilter.mapMenu.clear();
		}
		return menuFilter;
	}

	/**
	 * 添加可显示的菜单
	 * 
	 * @param id
	 *            菜单id
	 * @param name
	 *            菜单显示的名称
	 */
	public void addMenuDisplay(String id, String name) {
		mapMenu.put(id, name);
	}

	/**
	 * 
	 * 过滤菜单 调用前需要设置好可以显示的菜单
	 * 
	 * @param mapList
	 */
	public ArrayList<HashMap<String, Object>> filterMenu(
			ArrayList<HashMap<String, Object>> mapList) {
		// Iterates over a shallow copy so removing from mapList does not disturb the loop; the
		// maps themselves are shared, so ItemText lands in the caller's maps.
		ArrayList<HashMap<String, Object>> reMapList = (ArrayList<HashMap<String, Object>>) mapList
				.clone();
		for (HashMap<String, Object> map : reMapList) {
			String id = (String) map.get("id");
			// Entries without an id are kept unchanged.
			if (id == null) {
				continue;
			}
			String name = mapMenu.get(id);
			// 如果没有显示的名字，则不显示该菜单
			if (name == null) {
				mapList.remove(map);
			} else {
				map.put("ItemText", name);
			}
		}
		return mapList;
	}
}
