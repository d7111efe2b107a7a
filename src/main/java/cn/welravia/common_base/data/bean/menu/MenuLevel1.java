/*
 * Top node of a menu tree: one Menu with its second-level children.
 */
package cn.welravia.common_base.data.bean.menu;

import java.util.ArrayList;

public class MenuLevel1 {
    public Menu menu;
    public ArrayList<MenuLevel2> childList;
}
