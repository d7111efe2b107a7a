/*
 * Response holder: a status string plus the list of top-level menu nodes.
 */
package cn.welravia.common_base.data.bean.menu;

import java.util.ArrayList;

public class MenuWrapper {
    public String status;
    public ArrayList<MenuLevel1> data;
}
