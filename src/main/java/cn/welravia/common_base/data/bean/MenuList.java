/*
 * Holds the childList of MenuWrapper entries returned by the menu request.
 */
package cn.welravia.common_base.data.bean;

import java.util.ArrayList;

/**
 * 接口请求返回的菜单的外层
 */
public class MenuList
{
    public ArrayList<MenuWrapper> childList;
}
