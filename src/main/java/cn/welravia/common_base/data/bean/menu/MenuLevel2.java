/*
 * Middle node of the menu tree: a Menu with its third-level children.
 */
package cn.welravia.common_base.data.bean.menu;

import java.util.ArrayList;

public class MenuLevel2 {
    public Menu menu;
    public ArrayList<MenuLevel3> childList;
}
