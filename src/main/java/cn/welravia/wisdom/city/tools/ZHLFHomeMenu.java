/*
 * Builds the menu item lists that the home, platform, "mine" and help screens display.
 * getMenuListMain and getMenuListPlatform walk the menu tree stored in wapMenuList, turn each node
 * into a MenuEntityOne, resolve its URL against the configured server bases, and sort the results
 * by their order strings. Along the way they store certain entries in static fields (mainMessage,
 * mainMyEvent and so on) that other code can read after the lists are built. All the other methods
 * return fixed lists built in code. wapMenuList must be assigned before either tree method runs,
 * and getMenuListPlatform sets it to null, so getMenuListMain has to run first when both are
 * needed.
 */
package cn.welravia.wisdom.city.tools;

import android.content.Context;
import android.graphics.Color;

import cn.welravia.common_base.util.FileUtil;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.module.mine.activity.MineCenterActivity;
import cn.welravia.common_business.ui.feedback.FeedBackActivity;
import cn.welravia.wisdom.city.module.mine.activity.MinePwdActivity;
import cn.welravia.wisdom.city.module.mine.activity.MineSetupActivity;
import cn.welravia.wisdom.base.tools.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZHLFHomeMenu {

	/**
	 * Map keys for each group map that getMenuListPlatform returns: the sorted item list, the
	 * group's display name and the group's order string. The final sort reads MENU_ORDER back
	 * through this same key.
	 */
	public static String MENU_LIST = "MENU_LIST";
	public static String MENU_BAR = "MENU_BAR";
	public static String MENU_ORDER = "MENU_ORDER";
	/**
	 * Input menu tree. Each child of the root is a group, and each group's children are the
	 * clickable items. getMenuListMain reads only the group whose name contains the escaped marker
	 * string, and getMenuListPlatform reads every other group. getMenuListPlatform sets this field
	 * to null when it finishes.
	 */
	public static MenuList wapMenuList;
	/**
	 * Holds the entry whose main is MessageCenterActivity. getMenuListMain (when it finds such an
	 * item) and getIndexMenu1 assign it, but neither clears it, so it keeps the most recent
	 * assignment.
	 */
	public static MenuEntityOne mainMessage;
	/**
	 * The home-screen entries whose URL contains the event-case or event index path.
	 * getMenuListMain resets both to null before rebuilding, and getIndexMenu1 overwrites
	 * mainMyEvent.
	 */
	public static MenuEntityOne mainMyEventCase;
	public static MenuEntityOne mainMyEvent;
	/**
	 * The platform-screen equivalents of the two fields above. getMenuListPlatform resets them and
	 * then reassigns them.
	 */
	public static MenuEntityOne platformMyEventCase;
	public static MenuEntityOne platformMyEvent;
	/**
	 * Names and order strings of "native_app" home items whose main is "no", for variants other
	 * than CunCunXiangYS. The list is replaced with a new one on every getMenuListMain call and
	 * sorted by "showOrder".
	 */
	public static List<Map<String, String>> showList;
	
	/**
	 * Returns the sorted items of the first group whose name contains the marker. The list is
	 * empty when wapMenuList is null, when no group matches, or when the matching group has no
	 * children.
	 */
	public static ArrayList<MenuEntity> getMenuListMain() {
		ArrayList<MenuEntity> entities = new ArrayList<MenuEntity>();
		// Clears the per-call outputs first, so a tree without the matching items leaves these
		// fields null and showList empty rather than holding values from an earlier call.
		showList = new ArrayList<Map<String,String>>();
		mainMyEventCase = null;
		mainMyEvent = null;
		if(wapMenuList!=null){
			for (MenuList menuNames2 : wapMenuList.getChildList()) {
				// Assumes every group has a non-null menu and menu name. A group without either
				// throws a NullPointerException here before any other group is checked.
				if(menuNames2.getMenu().getMenuName().contains("\u9996\u9875\u83dc\u5355")){
					if (menuNames2.getChildList() == null) {
						// A home group with no children stops the scan at once, so any later group
						// whose name also contains the marker is never examined.
						break;
					}
					for (MenuList list : menuNames2.getChildList()) {
						MenuList.Menu menu = list.getMenu();
						// 在首界面不显示的菜单
						if ("native_app".equals(menu.getMenuType())) {
							// Only for the CunCunXiangYS variant do native_app items become
							// visible tiles. In this branch no URL is set; the item is launched
							// through main alone.
							if (Constant.APP.CunCunXiangYS == Constant.IS_APP) {
								MenuEntityOne menuEntityOne = new MenuEntityOne();
								menuEntityOne.setMenuName(menu.getMenuName());
								// Plain substring tests, checked in this order. For example,
								// "x/wap/eventCase/index.json?a=1" matches the first test, and
								// "wap/event/index.json" matches only the second. An item that
								// matches either test gets the badge flag and replaces any earlier
								// item held in that static field.
								if (!StringUtil.isEmptyOrNull(menu.getUrl())
										&& menu.getUrl().indexOf("wap/eventCase/index.json") != -1) {
									menuEntityOne.setShowMsgCount(true);
									mainMyEventCase = menuEntityOne;
								} else if (!StringUtil.isEmptyOrNull(menu.getUrl())
										&& menu.getUrl().indexOf("wap/event/index.json") != -1) {
									menuEntityOne.setShowMsgCount(true);
									mainMyEvent = menuEntityOne;
								}
								// The icon string is passed through FileUtil.getFilePath with
								// false. It is a path, not the drawable id that the fixed lists
								// use.
								menuEntityOne.setMenuIcon(FileUtil.getFilePath(menu.getIcon(), false));
								menuEntityOne.setMenuType(menu.getMenuType());
								// The comparison against the MessageCenterActivity class name is
								// exact, so a main that differs in any character does not set
								// mainMessage.
								if (!StringUtil.isEmptyOrNull(menu.getMain())) {
									menuEntityOne.setMain(menu.getMain());
									if (menu.getMain().equals(
											"cn.welravia.wisdom.city.module.frame.activity.MessageCenterActivity")) {
										menuEntityOne.setShowMsgCount(true);
										mainMessage = menuEntityOne;
									}
								}
								// A null or empty order becomes "0", so the comparator never
								// receives a null from this list.
								menuEntityOne.setOrder(StringUtil
										.isEmptyOrNull(menu.getOrder()) ? "0" : menu.getOrder());
								entities.add(menuEntityOne);
							} else if (Constant.APP.CunCunXiangYS != Constant.IS_APP) {
								// The test ignores case, so "NO" and "No" also qualify. Items
								// whose main is anything else are dropped here: they reach neither
								// entities nor showList.
								if ("no".equalsIgnoreCase(menu.getMain())) {
									Map<String,String> map = new HashMap<String,String>();
									map.put("moduleName", menu.getMenuName());
									// A null or empty order is stored as "0", so the showList sort
									// below always compares two non-null strings.
									map.put("showOrder", StringUtil.isEmptyOrNull(menu.getOrder()) ? "0" : menu.getOrder());
									showList.add(map);
								}
							}
						} else {
							// Every item that is not "native_app" becomes a tile. Its target is
							// chosen by menu type below, and an unrecognised type keeps only its
							// name, icon, type and order.
							MenuEntityOne menuEntityOne = new MenuEntityOne();
							menuEntityOne.setMenuName(menu.getMenuName());
							if (!StringUtil.isEmptyOrNull(menu.getUrl())
									&& menu.getUrl().indexOf("wap/eventCase/index.json") != -1) {
								menuEntityOne.setShowMsgCount(true);
								mainMyEventCase = menuEntityOne;
							} else if (!StringUtil.isEmptyOrNull(menu.getUrl())
									&& menu.getUrl().indexOf("wap/event/index.json") != -1) {
								menuEntityOne.setShowMsgCount(true);
								mainMyEvent = menuEntityOne;
							}
							menuEntityOne.setMenuIcon(FileUtil.getFilePath(menu.getIcon(), false));
							menuEntityOne.setMenuType(menu.getMenuType());
							if ("wap".equals(menu.getMenuType())) {
								if (!StringUtil.isEmptyOrNull(menu.getUrl())) {
									if (menu.getUrl().startsWith("http")) {
										menuEntityOne.setUrl(menu.getUrl());
									} else if (menu.getUrl().contains("sq-oa-web")) {
										menuEntityOne.setUrl(ServiceUrlConfig
												.GET_OA_SERVER_URL() + menu.getUrl());
									} else {
										menuEntityOne.setUrl(ServiceUrlConfig
												.GET_SERVER_URL() + menu.getUrl());
									}
								}
							} else if ("native_app".equals(menu.getMenuType())) {
								if (!StringUtil.isEmptyOrNull(menu.getMain())) {
									menuEntityOne.setMain(menu.getMain());
									if (menu.getMain().equals(
											"cn.welravia.wisdom.city.module.frame.activity.MessageCenterActivity")) {
										menuEntityOne.setShowMsgCount(true);
										mainMessage = menuEntityOne;
									}
								}
							} else if ("external_app".equals(menu.getMenuType())) {
								// An external app is linked only when both main and packageName
								// are present. If either is missing the tile is still added, just
								// without a launch target.
								if (!StringUtil.isEmptyOrNull(menu.getMain())
										&& !StringUtil.isEmptyOrNull(menu.getPackageName())) {
									menuEntityOne.setMain(menu.getMain());
									menuEntityOne.setPackageName(menu.getPackageName());
								}
							}
							// The order is written last, after the type-specific fields, and is
							// read by the comparator below.
							menuEntityOne.setOrder(StringUtil
									.isEmptyOrNull(menu.getOrder()) ? "0" : menu.getOrder());
							entities.add(menuEntityOne);
						}
					}
					// The casts are valid because this method adds only MenuEntityOne objects to
					// entities. Ordering depends entirely on StringUtil.compareTo applied to the
					// order strings.
					Collections.sort(entities, new Comparator<MenuEntity>() {

						@Override
						public int compare(MenuEntity entity1, MenuEntity entity2) {
							return StringUtil.compareTo(
									((MenuEntityOne) entity1).getOrder(),
									((MenuEntityOne) entity2).getOrder());
						}

					});
					// Sorted with the same StringUtil.compareTo rule, applied to the "showOrder"
					// value.
					Collections.sort(showList, new Comparator<Map<String, String>>() {

						@Override
						public int compare(Map<String, String> map1, Map<String, String> map2) {
							return StringUtil.compareTo(
									map1.get("showOrder"),map2.get("showOrder"));
						}

					});
					// Only the first group that matches is processed; any later matching group is
					// ignored.
					break;
				}
			}
		}
		return entities;
	}

	/**
	 * Returns one map per non-home group, holding its sorted items (MENU_LIST), its name
	 * (MENU_BAR) and its order (MENU_ORDER). The maps are sorted by that order. When wapMenuList
	 * is null the result is an empty list.
	 */
	public static List<Map<String, Object>> getMenuListPlatform() {
		// Reset before scanning, so a tree with no matching item leaves both fields null.
		platformMyEventCase = null;
		platformMyEvent = null;
		List<Map<String, Object>> listModular = new ArrayList<Map<String, Object>>();
		if (wapMenuList != null) {
			List<MenuList> menuNames1 = wapMenuList.getChildList();
			for (MenuList menuNames2 : menuNames1) {
				// Skips the home group that getMenuListMain handles. As there, a group with a null
				// menu or menu name throws a NullPointerException.
				if (menuNames2.getMenu().getMenuName().contains("\u9996\u9875\u83dc\u5355")) {
					continue;
				}
				List<MenuEntity> entities = new ArrayList<MenuEntity>();
				Map<String, Object> modularList = new HashMap<String, Object>();
				// Groups with no children add no map at all, so they produce no tab and have no
				// MENU_ORDER entry.
				if (menuNames2.getChildList() == null) {
					continue;
				}
				for (MenuList list : menuNames2.getChildList()) {
					MenuList.Menu menu = list.getMenu();
					// Unlike the home builder, every item becomes a tile here regardless of type
					// or app variant.
					MenuEntityOne menuEntityOne = new MenuEntityOne();
					menuEntityOne.setMenuName(menu.getMenuName());
					// Same substring tests as the home builder, written to the platform fields. If
					// several items match, the last one wins.
					if (!StringUtil.isEmptyOrNull(menu.getUrl())
							&& menu.getUrl().indexOf("wap/eventCase/index.json") != -1) {
						menuEntityOne.setShowMsgCount(true);
						platformMyEventCase = menuEntityOne;
					} else if (!StringUtil.isEmptyOrNull(menu.getUrl())
							&& menu.getUrl().indexOf("wap/event/index.json") != -1) {
						menuEntityOne.setShowMsgCount(true);
						platformMyEvent = menuEntityOne;
					}
					menuEntityOne
							.setMenuIcon(FileUtil.getFilePath(menu.getIcon(), false));
					menuEntityOne.setMenuType(menu.getMenuType());
					// Checks run in this order. A URL containing "sq-oa-web" gets the OA base,
					// even if it is already absolute. An item whose name contains the second
					// escaped marker keeps its URL unchanged. Everything else starts from
					// GET_SERVER_URL() + url.
					if ("wap".equals(menu.getMenuType())) {
						if (!StringUtil.isEmptyOrNull(menu.getUrl())) {
							if (menu.getUrl().contains("sq-oa-web")) {
								menuEntityOne.setUrl(ServiceUrlConfig.GET_OA_SERVER_URL()
										+ menu.getUrl());
							} else if (menu.getMenuName().contains("\u64cd\u4f5c\u624b\u518c")){
								menuEntityOne.setUrl(menu.getUrl());
							} else {
								String url = ServiceUrlConfig.GET_SERVER_URL()
										+ menu.getUrl();
								if (Constant.APP.ZHXC == Constant.IS_APP ||  Constant.APP.ZHNJ == Constant.IS_APP) {
									if (menu.getUrl().startsWith("http")) {
										url = menu.getUrl();
									}
								} else if(Constant.APP.JinJiang == Constant.IS_APP) {
									// For JinJiang, these two paths are served from the CG server
									// base instead of the main one, for example
									// GET_CG_SERVER_URL() + "wap/corBaseInfo/index.jhtml".
									if(menu.getUrl().contains("wap/corBaseInfo/index.jhtml")
											|| menu.getUrl().contains("wap/lawenfTask/toListPage.json")) {
										url = ServiceUrlConfig.GET_CG_SERVER_URL() + menu.getUrl();
									}
								}
								menuEntityOne.setUrl(url);
							}
						}
					} else if ("native_app".equals(menu.getMenuType())) {
						// Only the class name is copied. Unlike the home builder, native items
						// here never set mainMessage.
						if (!StringUtil.isEmptyOrNull(menu.getMain())) {
							menuEntityOne.setMain(menu.getMain());
						}
					} else if ("external_app".equals(menu.getMenuType())) {
						// appUrl is copied only when main and packageName are both present and
						// appUrl is non-empty.
						if (!StringUtil.isEmptyOrNull(menu.getMain())
								&& !StringUtil.isEmptyOrNull(menu.getPackageName())) {
							menuEntityOne.setMain(menu.getMain());
							menuEntityOne.setPackageName(menu.getPackageName());
							if (!StringUtil.isEmptyOrNull(menu.getAppUrl())) {
							    menuEntityOne.setAppUrl(menu.getAppUrl());
                            }
						}
					}
					// A null or empty item order becomes "0" before sorting.
					menuEntityOne.setOrder(StringUtil
							.isEmptyOrNull(menu.getOrder()) ? "0" : menu.getOrder());
					entities.add(menuEntityOne);
				}
				// Items are sorted within their group. The groups themselves are ordered by the
				// sort at the end of the method.
				Collections.sort(entities, new Comparator<MenuEntity>() {

					@Override
					public int compare(MenuEntity entity1, MenuEntity entity2) {
						return StringUtil.compareTo(
								((MenuEntityOne) entity1).getOrder(),
								((MenuEntityOne) entity2).getOrder());
					}

				});
				modularList.put(MENU_LIST, entities);
				modularList.put(MENU_BAR, menuNames2.getMenu().getMenuName());
				// Only a null group order is replaced with "0". An empty string is stored as it is
				// and compared as it is.
				modularList.put(
						MENU_ORDER,
						menuNames2.getMenu().getOrder() == null ? "0" : menuNames2
								.getMenu().getOrder());
				listModular.add(modularList);
			}
			// Clears the shared tree once it has been consumed. A later getMenuListMain or
			// getMenuListPlatform call returns an empty list until wapMenuList is set again.
			wapMenuList = null;
		}

		// toString() cannot meet a null here, because every map put into listModular received a
		// non-null MENU_ORDER string above.
		Collections.sort(listModular, new Comparator<Map<String, Object>>() {

			@Override
			public int compare(Map<String, Object> map1, Map<String, Object> map2) {
				return StringUtil.compareTo(map1.get(MENU_ORDER).toString(), map2
						.get(MENU_ORDER).toString());
			}

		});
		return listModular;
	}

	/**
	 * 首界面的数据接口1
	 */
	final public static ArrayList<MenuEntity> getIndexMenu1(Context context) {
		// A fixed home-menu list of ten MenuEntityOne tiles. As side effects it assigns
		// mainMyEvent and mainMessage, overwriting whatever getMenuListMain stored there.
		ArrayList<MenuEntity> entities = new ArrayList<MenuEntity>();

		// 事件列表
		MenuEntityOne menuEntityOneEvent = new MenuEntityOne();
		menuEntityOneEvent.setMenuName("\u4e8b\u4ef6\u5217\u8868");
		menuEntityOneEvent.setDrawableIcon(R.drawable.icon_work01);
		// The query parameter is part of the fixed path appended to the server base.
		menuEntityOneEvent.setUrl(ServiceUrlConfig
				.GET_SERVER_URL()
				+ "wap/event/index.jhtml?eventType=todo");
		menuEntityOneEvent.setMenuType("wap");
		entities.add(menuEntityOneEvent);

		// 测试菜单
		MenuEntityOne menuEntityOneHJGL = new MenuEntityOne();
		menuEntityOneHJGL.setMenuName("\u6d4b\u8bd5\u83dc\u5355");
		menuEntityOneHJGL.setDrawableIcon(R.drawable.icon_work01);
		menuEntityOneHJGL.setUrl(ServiceUrlConfig.GET_SERVER_URL()
				+ "list_village_appearance.jsp");
		menuEntityOneHJGL.setMenuType("wap");
		entities.add(menuEntityOneHJGL);

		// 垃圾处理
		MenuEntityOne menuEntityOneLJCL = new MenuEntityOne();
		menuEntityOneLJCL.setMenuName("\u5783\u573e\u5904\u7406");
		menuEntityOneLJCL.setDrawableIcon(R.drawable.icon_work01);
		menuEntityOneLJCL.setUrl(ServiceUrlConfig
				.GET_SERVER_URL()
				+ "wap/garbageDisposal/index.jhtml");
		menuEntityOneLJCL.setMenuType("wap");
		entities.add(menuEntityOneLJCL);

		// 天地图测试
		MenuEntityOne menuEntityOneVillages_sharing = new MenuEntityOne();
		menuEntityOneVillages_sharing.setMenuName("\u5929\u5730\u56fe\u6d4b\u8bd5");
		menuEntityOneVillages_sharing.setDrawableIcon(R.drawable.icon_work01);
		menuEntityOneVillages_sharing.setUrl(ServiceUrlConfig
				.GET_SERVER_URL()
				+ "wap/villages_sharing/index.jhtml");
		menuEntityOneVillages_sharing.setMenuType("wap");
		entities.add(menuEntityOneVillages_sharing);

		// 事件采集
		MenuEntityOne menuEntityOneAddEvent = new MenuEntityOne();
		menuEntityOneAddEvent.setMenuName("\u4e8b\u4ef6\u91c7\u96c6");
		menuEntityOneAddEvent.setDrawableIcon(R.drawable.icon_work01);
		menuEntityOneAddEvent.setUrl(ServiceUrlConfig
				.GET_SERVER_URL()
				+ "wap/event/toadd.jhtml");
		menuEntityOneAddEvent.setMenuType("wap");
		entities.add(menuEntityOneAddEvent);

		// 事件采集
		MenuEntityOne menuEntityOneDjAddEvent = new MenuEntityOne();
		menuEntityOneDjAddEvent.setMenuName("\u4e8b\u4ef6\u91c7\u96c6");
		menuEntityOneDjAddEvent.setDrawableIcon(R.drawable.icon_work01);
		// ServiceUrlConfig constants such as URL_EVENT_ADD are used as complete URLs, with no
		// server base prepended.
		menuEntityOneDjAddEvent.setUrl(ServiceUrlConfig.URL_EVENT_ADD);
		menuEntityOneDjAddEvent.setMenuType("wap");
		entities.add(menuEntityOneDjAddEvent);

		// 测试
		MenuEntityOne menuEntityOneTestEvent = new MenuEntityOne();
		menuEntityOneTestEvent.setMenuName("\u6d4b\u8bd5\u5bfc\u822a");
		menuEntityOneTestEvent.setDrawableIcon(R.drawable.icon_work01);
		menuEntityOneTestEvent.setUrl(ServiceUrlConfig.GET_SERVER_URL()+"/wap/poor/list.jhtml");
		menuEntityOneTestEvent.setMenuType("wap");
		entities.add(menuEntityOneTestEvent);

		// 我的事件
		MenuEntityOne menuEntityOneDjMyEvent = new MenuEntityOne();
		menuEntityOneDjMyEvent.setMenuName("\u6211\u7684\u4e8b\u4ef6");
		menuEntityOneDjMyEvent.setDrawableIcon(R.drawable.icon_work02);
		menuEntityOneDjMyEvent.setUrl(ServiceUrlConfig.URL_EVENT_INDEX);
		menuEntityOneDjMyEvent.setMenuType("wap");
		menuEntityOneDjMyEvent.setShowMsgCount(true);
		// This entry becomes the shared mainMyEvent, so it also carries the badge flag.
		mainMyEvent = menuEntityOneDjMyEvent;
		entities.add(menuEntityOneDjMyEvent);

		// 网格巡查
		MenuEntityOne menuEntityOneXunCha = new MenuEntityOne();
		menuEntityOneXunCha.setMenuName("\u7f51\u683c\u5de1\u67e5");
		menuEntityOneXunCha.setDrawableIcon(R.drawable.icon_work07);
		// A native tile with no URL. It is launched through the fully qualified activity class
		// name stored in main.
		menuEntityOneXunCha.setMenuType("native_app");
		menuEntityOneXunCha
				.setMain("cn.welravia.wisdom.city.module.inspection.activity.NcInspectionActivity");
		entities.add(menuEntityOneXunCha);

		// 消息通知
		MenuEntityOne menuEntityOneTZ = new MenuEntityOne();
		menuEntityOneTZ.setMenuName("\u6d88\u606f\u901a\u77e5");
		menuEntityOneTZ.setDrawableIcon(R.drawable.icon_work08);
		menuEntityOneTZ.setMenuType("native_app");
		menuEntityOneTZ.setMain("cn.welravia.wisdom.city.module.frame.activity.MessageCenterActivity");
		menuEntityOneTZ.setShowMsgCount(true);
		// Stored as the shared mainMessage with the badge flag, matching the rule getMenuListMain
		// applies to the same class name.
		mainMessage = menuEntityOneTZ;
		entities.add(menuEntityOneTZ);

		return entities;
	}

	/**
	 * 首界面的数据接口2 - 实时概况
	 */
	final public static ArrayList<MenuEntity> getIndexMenu2(Context context) {
		// Four summary tiles whose count text starts as "- -". Although named setBackgroundColor,
		// the setter receives a drawable resource id, not a color value.
		ArrayList<MenuEntity> entities = new ArrayList<MenuEntity>();

		// 今日上报
		MenuEntityTwo menuEntityTwoJR = new MenuEntityTwo();
		menuEntityTwoJR.setMenuName("\u4eca\u65e5\u4e0a\u62a5");
		menuEntityTwoJR.setCount("- -");
		menuEntityTwoJR.setBackgroundColor(R.drawable.corner_blue_a);
		menuEntityTwoJR.setMenuType("wap");
		entities.add(menuEntityTwoJR);

		// 本月受理
		MenuEntityTwo menuEntityTwoSL = new MenuEntityTwo();
		menuEntityTwoSL.setMenuName("\u672c\u6708\u53d7\u7406");
		menuEntityTwoSL.setCount("- -");
		menuEntityTwoSL.setBackgroundColor(R.drawable.corner_green);
		menuEntityTwoSL.setMenuType("wap");
		entities.add(menuEntityTwoSL);

		// 本月办结
		MenuEntityTwo menuEntityTwoBJ = new MenuEntityTwo();
		menuEntityTwoBJ.setMenuName("\u672c\u6708\u529e\u7ed3");
		menuEntityTwoBJ.setCount("- -");
		menuEntityTwoBJ.setBackgroundColor(R.drawable.corner_yellow);
		menuEntityTwoBJ.setMenuType("wap");
		entities.add(menuEntityTwoBJ);

		// 本月延期
		MenuEntityTwo menuEntityTwoYQ = new MenuEntityTwo();
		menuEntityTwoYQ.setMenuName("\u672c\u6708\u5ef6\u671f");
		menuEntityTwoYQ.setCount("- -");
		menuEntityTwoYQ.setBackgroundColor(R.drawable.corner_red);
		menuEntityTwoYQ.setMenuType("wap");
		entities.add(menuEntityTwoYQ);

		return entities;
	}


    /**
     * 首界面的数据接口3 - 工作量统计
     */
    final public static ArrayList<MenuEntity> getIndexMenu3(Context context) {
        // Four tiles with fixed count strings. Text colors come from Color.parseColor, which turns
        // "#66a8ff" into an opaque ARGB int and throws IllegalArgumentException for a malformed
        // string.
        ArrayList<MenuEntity> entities = new ArrayList<MenuEntity>();

        // 本月采集
        MenuEntityTwo menuEntityTwoCJ = new MenuEntityTwo();
        menuEntityTwoCJ.setMenuName("\u672c\u6708\u91c7\u96c6");
        menuEntityTwoCJ.setCount("60");
        menuEntityTwoCJ.setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item5_bg1);
        menuEntityTwoCJ.setTextColor(Color.parseColor("#66a8ff"));
        menuEntityTwoCJ.setMenuType("wap");
        entities.add(menuEntityTwoCJ);

        // 本月办结
        MenuEntityTwo menuEntityTwoBJ = new MenuEntityTwo();
        menuEntityTwoBJ.setMenuName("\u672c\u6708\u529e\u7ed3");
        menuEntityTwoBJ.setCount("55");
        menuEntityTwoBJ.setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item5_bg2);
        menuEntityTwoBJ.setTextColor(Color.parseColor("#33d646"));
        menuEntityTwoBJ.setMenuType("wap");
        entities.add(menuEntityTwoBJ);

        // 待办量
        MenuEntityTwo menuEntityTwoDB = new MenuEntityTwo();
        menuEntityTwoDB.setMenuName("\u5f85\u529e\u91cf");
        menuEntityTwoDB.setCount("45");
        menuEntityTwoDB.setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item5_bg3);
        menuEntityTwoDB.setTextColor(Color.parseColor("#ffcd85"));
        menuEntityTwoDB.setMenuType("wap");
        entities.add(menuEntityTwoDB);

        // 督办量
        MenuEntityTwo menuEntityTwoDBL = new MenuEntityTwo();
        menuEntityTwoDBL.setMenuName("\u7763\u529e\u91cf");
        menuEntityTwoDBL.setCount("10");
        menuEntityTwoDBL.setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item5_bg4);
        menuEntityTwoDBL.setTextColor(Color.parseColor("#ff7f66"));
        menuEntityTwoDBL.setMenuType("wap");
        entities.add(menuEntityTwoDBL);

        return entities;
    }

    /**
     * 首界面的数据接口4 - 走访统计
     */
    final public static ArrayList<MenuEntity> getIndexMenu4(Context context) {
        // Both tiles show a unit, because showUnit is set to true and the unit text is given
        // alongside the count.
        ArrayList<MenuEntity> entities = new ArrayList<MenuEntity>();

        // 本月重点人口走访
        MenuEntityTwo menuEntityTwoViste = new MenuEntityTwo();
        menuEntityTwoViste.setMenuName("\u672c\u6708\u91cd\u70b9\u4eba\u53e3\u8d70\u8bbf");
        menuEntityTwoViste.setCount("315");
        menuEntityTwoViste.setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item6_bg1);
        menuEntityTwoViste.setTextColor(Color.parseColor("#999999"));
        menuEntityTwoViste.setShowUnit(true);
        menuEntityTwoViste.setUnit("\u6b21");
        menuEntityTwoViste.setMenuType("wap");
        entities.add(menuEntityTwoViste);

        // 人均走访
        MenuEntityTwo menuEntityTwoVisteAvg = new MenuEntityTwo();
        menuEntityTwoVisteAvg.setMenuName("\u4eba\u5747\u8d70\u8bbf");
        menuEntityTwoVisteAvg.setCount("6.5");
        menuEntityTwoVisteAvg.setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item6_bg1);
        menuEntityTwoVisteAvg.setTextColor(Color.parseColor("#999999"));
        menuEntityTwoVisteAvg.setShowUnit(true);
        menuEntityTwoVisteAvg.setUnit("\u6b21");
        menuEntityTwoVisteAvg.setMenuType("wap");
        entities.add(menuEntityTwoVisteAvg);

        return entities;
    }
    /**
     * 平台菜单数据1 - 案件
     */
    final public static ArrayList<MenuEntity> getPlatformMenu1(Context context) {
        // Four case-related tiles. Each URL is a complete ServiceUrlConfig constant used as is.
        ArrayList<MenuEntity> entities = new ArrayList<MenuEntity>();

        // 案件上报
        MenuEntityOne menuEntityOneCaseAdd = new MenuEntityOne();
        menuEntityOneCaseAdd.setMenuName("\u6848\u4ef6\u4e0a\u62a5");
        menuEntityOneCaseAdd.setDrawableIcon(R.drawable.icon_work01);
        menuEntityOneCaseAdd.setUrl(ServiceUrlConfig.URL_LF_EVENTCASE_ADD);
        menuEntityOneCaseAdd.setMenuType("wap");
        entities.add(menuEntityOneCaseAdd);

        // 我的案件
        MenuEntityOne menuEntityOneMyCase = new MenuEntityOne();
        menuEntityOneMyCase.setMenuName("\u6211\u7684\u6848\u4ef6");
        menuEntityOneMyCase.setDrawableIcon(R.drawable.icon_work02);
        menuEntityOneMyCase.setUrl(ServiceUrlConfig.URL_LF_EVENTCASE_INDEX);
        menuEntityOneMyCase.setMenuType("wap");
        entities.add(menuEntityOneMyCase);

        // 辖区案件
        MenuEntityOne menuEntityOneMyAreaCase = new MenuEntityOne();
        menuEntityOneMyAreaCase.setMenuName("\u8f96\u533a\u6848\u4ef6");
        menuEntityOneMyAreaCase.setDrawableIcon(R.drawable.icon_work04);
        menuEntityOneMyAreaCase.setUrl(ServiceUrlConfig.URL_LF_EVENTCASE_INDEXHISTORY);
        menuEntityOneMyAreaCase.setMenuType("wap");
        entities.add(menuEntityOneMyAreaCase);

        // 我的巡查
        MenuEntityOne menuEntityOneXunCha = new MenuEntityOne();
        menuEntityOneXunCha.setMenuName("\u6211\u7684\u5de1\u67e5");
        menuEntityOneXunCha.setDrawableIcon(R.drawable.icon_work10);
        menuEntityOneXunCha.setUrl(ServiceUrlConfig.URL_TEST);
        menuEntityOneXunCha.setMenuType("wap");
        entities.add(menuEntityOneXunCha);

        return entities;
    }
	/**
	 * 平台菜单数据2 - 事件与人员
	 */
	final public static ArrayList<MenuEntity> getPlatformMenu2(Context context) {
		// The "my event" tile sets the badge flag, but this method stores it in no static field,
		// so it is not the object held in mainMyEvent or platformMyEvent.
		ArrayList<MenuEntity> entities = new ArrayList<MenuEntity>();

		// 事件采集
		MenuEntityOne menuEntityOneAddEvent = new MenuEntityOne();
		menuEntityOneAddEvent.setMenuName("\u4e8b\u4ef6\u91c7\u96c6");
		menuEntityOneAddEvent.setDrawableIcon(R.drawable.icon_work01);
		menuEntityOneAddEvent.setUrl(ServiceUrlConfig.URL_EVENT_ADD);
		menuEntityOneAddEvent.setMenuType("wap");
		entities.add(menuEntityOneAddEvent);

		// 我的事件
		MenuEntityOne menuEntityOneMyEvent = new MenuEntityOne();
		menuEntityOneMyEvent.setMenuName("\u6211\u7684\u4e8b\u4ef6");
		menuEntityOneMyEvent.setDrawableIcon(R.drawable.icon_work02);
		menuEntityOneMyEvent.setUrl(ServiceUrlConfig.URL_EVENT_INDEX);
		menuEntityOneMyEvent.setMenuType("wap");
		menuEntityOneMyEvent.setShowMsgCount(true);
		entities.add(menuEntityOneMyEvent);

		// 超期事件
		MenuEntityOne menuEntityOneOverEvent = new MenuEntityOne();
		menuEntityOneOverEvent.setMenuName("\u8d85\u671f\u4e8b\u4ef6");
		menuEntityOneOverEvent.setDrawableIcon(R.drawable.icon_work03);
		menuEntityOneOverEvent.setUrl(ServiceUrlConfig.URL_OVER);
		menuEntityOneOverEvent.setMenuType("wap");
		entities.add(menuEntityOneOverEvent);

		// 辖区事件
		MenuEntityOne menuEntityOneHistoryEvent = new MenuEntityOne();
		menuEntityOneHistoryEvent.setMenuName("\u8f96\u533a\u4e8b\u4ef6");
		menuEntityOneHistoryEvent.setDrawableIcon(R.drawable.icon_work04);
		menuEntityOneHistoryEvent.setUrl(ServiceUrlConfig.URL_HISTORY);
		menuEntityOneHistoryEvent.setMenuType("wap");
		entities.add(menuEntityOneHistoryEvent);

		// 重点人群
		MenuEntityOne menuEntityOneKeyPeople = new MenuEntityOne();
		menuEntityOneKeyPeople.setMenuName("\u91cd\u70b9\u4eba\u7fa4");
		menuEntityOneKeyPeople.setDrawableIcon(R.drawable.icon_work07);
		menuEntityOneKeyPeople.setUrl(ServiceUrlConfig.URL_LF_IMCROWD);
		menuEntityOneKeyPeople.setMenuType("wap");
		entities.add(menuEntityOneKeyPeople);

		// 人员走访
		MenuEntityOne menuEntityOneKeyVisite = new MenuEntityOne();
		menuEntityOneKeyVisite.setMenuName("\u4eba\u5458\u8d70\u8bbf");
		menuEntityOneKeyVisite.setDrawableIcon(R.drawable.icon_work07);
		menuEntityOneKeyVisite.setUrl(ServiceUrlConfig.URL_LF_VISIT);
		menuEntityOneKeyVisite.setMenuType("wap");
		entities.add(menuEntityOneKeyVisite);
		return entities;
	}

	/**
	 * 平台菜单数据3 - 民生与扶贫
	 */
	final public static ArrayList<MenuEntity> getPlatformMenu3(Context context) {
		// Five web tiles, each pointing at a complete ServiceUrlConfig constant.
		ArrayList<MenuEntity> entities = new ArrayList<MenuEntity>();

		// 颐养之家
		MenuEntityOne menuEntityOneYYZJ = new MenuEntityOne();
		menuEntityOneYYZJ.setMenuName("\u9890\u517b\u4e4b\u5bb6");
		menuEntityOneYYZJ.setDrawableIcon(R.drawable.icon_work08);
		menuEntityOneYYZJ.setUrl(ServiceUrlConfig.URL_LF_YYZJ);
		menuEntityOneYYZJ.setMenuType("wap");
		entities.add(menuEntityOneYYZJ);

		// 党内活动
		MenuEntityOne menuEntityOneDNHD = new MenuEntityOne();
		menuEntityOneDNHD.setMenuName("\u515a\u5185\u6d3b\u52a8");
		menuEntityOneDNHD.setDrawableIcon(R.drawable.icon_work09);
		menuEntityOneDNHD.setUrl(ServiceUrlConfig.URL_LF_PARTYACTIVITY);
		menuEntityOneDNHD.setMenuType("wap");
		entities.add(menuEntityOneDNHD);

		// 扶贫走访
		MenuEntityOne menuEntityOneFPZF = new MenuEntityOne();
		menuEntityOneFPZF.setMenuName("\u6276\u8d2b\u8d70\u8bbf");
		menuEntityOneFPZF.setDrawableIcon(R.drawable.icon_work09);
		menuEntityOneFPZF.setUrl(ServiceUrlConfig.URL_LF_POORVISIT);
		menuEntityOneFPZF.setMenuType("wap");
		entities.add(menuEntityOneFPZF);

		// 贫困户管理
		MenuEntityOne menuEntityOnePKHGL = new MenuEntityOne();
		menuEntityOnePKHGL.setMenuName("\u8d2b\u56f0\u6237\u7ba1\u7406");
		menuEntityOnePKHGL.setDrawableIcon(R.drawable.icon_work09);
		menuEntityOnePKHGL.setUrl(ServiceUrlConfig.URL_LF_POORLIST);
		menuEntityOnePKHGL.setMenuType("wap");
		entities.add(menuEntityOnePKHGL);

		// 综合查询
		MenuEntityOne menuEntityOneZHCX = new MenuEntityOne();
		menuEntityOneZHCX.setMenuName("\u7efc\u5408\u67e5\u8be2");
		menuEntityOneZHCX.setDrawableIcon(R.drawable.icon_work09);
		menuEntityOneZHCX.setUrl(ServiceUrlConfig.URL_LF_POORSEARCH);
		menuEntityOneZHCX.setMenuType("wap");
		entities.add(menuEntityOneZHCX);
		return entities;
	}

	/**
	 * 平台菜单数据4 - 办公
	 */
	final public static ArrayList<MenuEntity> getPlatformMenu4(Context context) {
		// Two of the four tiles get no URL; only their name, icon and type are set.
		ArrayList<MenuEntity> entities = new ArrayList<MenuEntity>();

		// 日程安排
		MenuEntityOne menuEntityOneRCAP = new MenuEntityOne();
		menuEntityOneRCAP.setMenuName("\u65e5\u7a0b\u5b89\u6392");
		menuEntityOneRCAP.setDrawableIcon(R.drawable.icon_work08);
		menuEntityOneRCAP.setMenuType("wap");
		entities.add(menuEntityOneRCAP);

		// 工作日志
		MenuEntityOne menuEntityOneGZRZ = new MenuEntityOne();
		menuEntityOneGZRZ.setMenuName("\u5de5\u4f5c\u65e5\u5fd7");
		menuEntityOneGZRZ.setDrawableIcon(R.drawable.icon_work09);
		menuEntityOneGZRZ.setUrl(ServiceUrlConfig.URL_YANSHI_GZRZ);
		menuEntityOneGZRZ.setMenuType("wap");
		entities.add(menuEntityOneGZRZ);

		// 公文待办
		MenuEntityOne menuEntityOneGWDB = new MenuEntityOne();
		menuEntityOneGWDB.setMenuName("\u516c\u6587\u5f85\u529e");
		menuEntityOneGWDB.setDrawableIcon(R.drawable.icon_work09);
		menuEntityOneGWDB.setMenuType("wap");
		entities.add(menuEntityOneGWDB);

		// 通知公告
		MenuEntityOne menuEntityOnetzgg = new MenuEntityOne();
		menuEntityOnetzgg.setMenuName("\u901a\u77e5\u516c\u544a");
		menuEntityOnetzgg.setDrawableIcon(R.drawable.icon_work09);
		menuEntityOnetzgg.setUrl(ServiceUrlConfig.URL_LF_NOTICE);
		menuEntityOnetzgg.setMenuType("wap");
		entities.add(menuEntityOnetzgg);

		return entities;
	}

	/**
	 * 获取"我的"页面的菜单数据
	 */
	final public static ArrayList<MenuEntity> getMineMenu(Context context) {
		// Items are MenuEntityThree objects. The icon is the drawable id converted to a decimal
		// string, and main is taken from Class.getName, so renaming or moving an activity updates
		// the target automatically.
		ArrayList<MenuEntity> entities = new ArrayList<MenuEntity>();

		// 个人信息
		MenuEntityThree menuEntityThreeMySetup = new MenuEntityThree();
		menuEntityThreeMySetup.setMenuName("\u4e2a\u4eba\u4fe1\u606f");
		menuEntityThreeMySetup.setMenuIcon(String.valueOf(R.drawable.icon_mine01));
		menuEntityThreeMySetup.setMain(MineCenterActivity.class.getName());
		menuEntityThreeMySetup.setMenuType("native_app");
		entities.add(menuEntityThreeMySetup);

		// 密码修改
		MenuEntityThree menuEntityThreeMyPwd = new MenuEntityThree();
		menuEntityThreeMyPwd.setMenuName("\u5bc6\u7801\u4fee\u6539");
		menuEntityThreeMyPwd.setMenuIcon(String.valueOf(R.drawable.icon_mine02));
		menuEntityThreeMyPwd.setMain(MinePwdActivity.class.getName());
		menuEntityThreeMyPwd.setMenuType("native_app");
		entities.add(menuEntityThreeMyPwd);

		// 问题反馈
		MenuEntityThree menuEntityThreeMyFeedBack = new MenuEntityThree();
		menuEntityThreeMyFeedBack.setMenuName("\u95ee\u9898\u53cd\u9988");
		menuEntityThreeMyFeedBack.setMenuIcon(String.valueOf(R.drawable.icon_mine03));
		menuEntityThreeMyFeedBack.setMain(FeedBackActivity.class.getName());
		menuEntityThreeMyFeedBack.setMenuType("native_app");
		entities.add(menuEntityThreeMyFeedBack);

		// 设置
		MenuEntityThree menuEntityThreeMySetups = new MenuEntityThree();
		menuEntityThreeMySetups.setMenuName("\u8bbe\u7f6e");
		menuEntityThreeMySetups.setMenuIcon(String.valueOf(R.drawable.icon_mine04));
		menuEntityThreeMySetups.setMain(MineSetupActivity.class.getName());
		menuEntityThreeMySetups.setMenuType("native_app");
		entities.add(menuEntityThreeMySetups);

		return entities;
	}

	/**
	 * 获取帮助页面的菜单数据
	 */
	final public static ArrayList<MenuEntity> getMineHelp(Context context) {
		// Help entries are bare MenuEntity objects with only a name and the "native_app" type: no
		// icon, URL or main.
		ArrayList<MenuEntity> entities = new ArrayList<MenuEntity>();

		// 下载和注册
		MenuEntity menuEntityThreeMyJoin = new MenuEntity();
		menuEntityThreeMyJoin.setMenuName("\u4e0b\u8f7d\u548c\u6ce8\u518c");
		menuEntityThreeMyJoin.setMenuType("native_app");
		entities.add(menuEntityThreeMyJoin);

		// 工作台
		MenuEntity menuEntityThreeMyWork = new MenuEntity();
		menuEntityThreeMyWork.setMenuName("\u5de5\u4f5c\u53f0");
		menuEntityThreeMyWork.setMenuType("native_app");
		entities.add(menuEntityThreeMyWork);

		// 消息中心
		MenuEntity menuEntityThreeMyMessage = new MenuEntity();
		menuEntityThreeMyMessage.setMenuName("\u6d88\u606f\u4e2d\u5fc3");
		menuEntityThreeMyMessage.setMenuType("native_app");
		entities.add(menuEntityThreeMyMessage);

		// 工作圈
		MenuEntity menuEntityThreeMyFrend = new MenuEntity();
		menuEntityThreeMyFrend.setMenuName("\u5de5\u4f5c\u5708");
		menuEntityThreeMyFrend.setMenuType("native_app");
		entities.add(menuEntityThreeMyFrend);

		// 案件办理
		MenuEntity menuEntityThreeMyCaseDeal = new MenuEntity();
		menuEntityThreeMyCaseDeal.setMenuName("\u6848\u4ef6\u529e\u7406");
		menuEntityThreeMyCaseDeal.setMenuType("native_app");
		entities.add(menuEntityThreeMyCaseDeal);


		// 通用办公
		MenuEntity menuEntityThreeMyStudy = new MenuEntity();
		menuEntityThreeMyStudy.setMenuName("\u901a\u7528\u529e\u516c");
		menuEntityThreeMyStudy.setMenuType("native_app");
		entities.add(menuEntityThreeMyStudy);


		// 统计分析
		MenuEntity menuEntityThreeMyCount = new MenuEntity();
		menuEntityThreeMyCount.setMenuName("\u7edf\u8ba1\u5206\u6790");
		menuEntityThreeMyCount.setMenuType("native_app");
		entities.add(menuEntityThreeMyCount);


		// 个人中心
		MenuEntity menuEntityThreeMyAbout = new MenuEntity();
		menuEntityThreeMyAbout.setMenuName("\u4e2a\u4eba\u4e2d\u5fc3");
		menuEntityThreeMyAbout.setMenuType("native_app");
		entities.add(menuEntityThreeMyAbout);

		return entities;
	}


    /**
     * 首界面的数据接口5 - 工作量统计
     */
    final public static ArrayList<MenuEntity> getIndexMenu5(Context context) {
        // Same four tiles and colors as getIndexMenu3, but with the "_new" backgrounds.
        ArrayList<MenuEntity> entities = new ArrayList<MenuEntity>();

        // 本月采集
        MenuEntityTwo menuEntityTwoCJ = new MenuEntityTwo();
        menuEntityTwoCJ.setMenuName("\u672c\u6708\u91c7\u96c6");
        menuEntityTwoCJ.setCount("60");
        menuEntityTwoCJ
                .setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item5_bg1_new);
        menuEntityTwoCJ.setTextColor(Color.parseColor("#66a8ff"));
        menuEntityTwoCJ.setMenuType("wap");
        entities.add(menuEntityTwoCJ);

        // 本月办结
        MenuEntityTwo menuEntityTwoBJ = new MenuEntityTwo();
        menuEntityTwoBJ.setMenuName("\u672c\u6708\u529e\u7ed3");
        menuEntityTwoBJ.setCount("55");
        menuEntityTwoBJ
                .setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item5_bg2_new);
        menuEntityTwoBJ.setTextColor(Color.parseColor("#33d646"));
        menuEntityTwoBJ.setMenuType("wap");
        entities.add(menuEntityTwoBJ);

        // 待办量
        MenuEntityTwo menuEntityTwoDB = new MenuEntityTwo();
        menuEntityTwoDB.setMenuName("\u5f85\u529e\u91cf");
        menuEntityTwoDB.setCount("45");
        menuEntityTwoDB
                .setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item5_bg3_new);
        menuEntityTwoDB.setTextColor(Color.parseColor("#ffcd85"));
        menuEntityTwoDB.setMenuType("wap");
        entities.add(menuEntityTwoDB);

        // 督办量
        MenuEntityTwo menuEntityTwoDBL = new MenuEntityTwo();
        menuEntityTwoDBL.setMenuName("\u7763\u529e\u91cf");
        menuEntityTwoDBL.setCount("10");
        menuEntityTwoDBL
                .setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item5_bg4_new);
        menuEntityTwoDBL.setTextColor(Color.parseColor("#ff7f66"));
        // Only the last tile gets a URL, built from APP_URL plus a fixed path.
        menuEntityTwoDBL.setUrl(ServiceUrlConfig.APP_URL+"/zhsq/tip_logined.jsp");
        menuEntityTwoDBL.setMenuType("wap");
        entities.add(menuEntityTwoDBL);

        return entities;
    }

    /**
     * 首界面的数据接口6 - 走访统计
     */
    final public static ArrayList<MenuEntity> getIndexMenu6(Context context) {
        // Same two tiles as getIndexMenu4, but with the "_new" background and a blue text color.
        ArrayList<MenuEntity> entities = new ArrayList<MenuEntity>();

        // 本月重点人口走访
        MenuEntityTwo menuEntityTwoViste = new MenuEntityTwo();
        menuEntityTwoViste.setMenuName("\u672c\u6708\u91cd\u70b9\u4eba\u53e3\u8d70\u8bbf");
        menuEntityTwoViste.setCount("315");
        menuEntityTwoViste
                .setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item5_bg1_new);
        menuEntityTwoViste.setTextColor(Color.parseColor("#66a8ff"));
        menuEntityTwoViste.setShowUnit(true);
        menuEntityTwoViste.setUnit("\u6b21");
        menuEntityTwoViste.setMenuType("wap");
        entities.add(menuEntityTwoViste);

        // 人均走访
        MenuEntityTwo menuEntityTwoVisteAvg = new MenuEntityTwo();
        menuEntityTwoVisteAvg.setMenuName("\u4eba\u5747\u8d70\u8bbf");
        menuEntityTwoVisteAvg.setCount("6.5");
        menuEntityTwoVisteAvg
                .setBackgroundColor(R.drawable.fragment_index_zhlf_gl_list_item5_bg1_new);
        menuEntityTwoVisteAvg.setTextColor(Color.parseColor("#66a8ff"));
        menuEntityTwoVisteAvg.setShowUnit(true);
        menuEntityTwoVisteAvg.setUnit("\u6b21");
        menuEntityTwoVisteAvg.setMenuType("wap");
        entities.add(menuEntityTwoVisteAvg);

        return entities;
    }

    /**
     * 首界面的数据接口7 - 实时概况
     */
    final public static ArrayList<MenuEntity> getIndexMenu7(Context context) {
        // Same four tiles as getIndexMenu2, but with different drawables, and each tile opens its
        // own complete ServiceUrlConfig URL.
        ArrayList<MenuEntity> entities = new ArrayList<MenuEntity>();

        // 今日上报
        MenuEntityTwo menuEntityTwoJR = new MenuEntityTwo();
        menuEntityTwoJR.setMenuName("\u4eca\u65e5\u4e0a\u62a5");
        menuEntityTwoJR.setCount("- -");
        menuEntityTwoJR.setBackgroundColor(R.drawable.new_index_1);
        menuEntityTwoJR.setUrl(ServiceUrlConfig.URL_ZHLF_JRSB);
        menuEntityTwoJR.setMenuType("wap");
        entities.add(menuEntityTwoJR);

        // 本月受理
        MenuEntityTwo menuEntityTwoSL = new MenuEntityTwo();
        menuEntityTwoSL.setMenuName("\u672c\u6708\u53d7\u7406");
        menuEntityTwoSL.setCount("- -");
        menuEntityTwoSL.setBackgroundColor(R.drawable.new_index_2);
        menuEntityTwoSL.setUrl(ServiceUrlConfig.URL_ZHLF_BYSL);
        menuEntityTwoSL.setMenuType("wap");
        entities.add(menuEntityTwoSL);

        // 本月办结
        MenuEntityTwo menuEntityTwoBJ = new MenuEntityTwo();
        menuEntityTwoBJ.setMenuName("\u672c\u6708\u529e\u7ed3");
        menuEntityTwoBJ.setCount("- -");
        menuEntityTwoBJ.setBackgroundColor(R.drawable.new_index_3);
        menuEntityTwoBJ.setUrl(ServiceUrlConfig.URL_ZHLF_BYBJ);
        menuEntityTwoBJ.setMenuType("wap");
        entities.add(menuEntityTwoBJ);

        // 本月延期
        MenuEntityTwo menuEntityTwoYQ = new MenuEntityTwo();
        menuEntityTwoYQ.setMenuName("\u672c\u6708\u5ef6\u671f");
        menuEntityTwoYQ.setCount("- -");
        menuEntityTwoYQ.setBackgroundColor(R.drawable.new_index_4);
        menuEntityTwoYQ.setUrl(ServiceUrlConfig.URL_ZHLF_BYYQ);
        menuEntityTwoYQ.setMenuType("wap");
        entities.add(menuEntityTwoYQ);

        return entities;
    }
}
