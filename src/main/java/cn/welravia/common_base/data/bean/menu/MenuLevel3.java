/*
 * Third menu level: a Menu whose children are plain Menu leaves, which ends the tree.
 */
package cn.welravia.common_base.data.bean.menu;

import java.util.ArrayList;

public class MenuLevel3 {
    public Menu menu;
    public ArrayList<Menu> childList;
}
