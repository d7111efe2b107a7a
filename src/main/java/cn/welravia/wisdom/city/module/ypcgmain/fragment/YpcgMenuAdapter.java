package cn.welravia.wisdom.city.module.ypcgmain.fragment;

import android.content.Context;

import cn.welravia.wisdom.city.tools.MenuEntity;
import cn.welravia.wisdom.city.tools.MenuEntityOne;
import cn.welravia.wisdom.city.tools.adapter.MenuOneAdapter;

import java.util.ArrayList;

/**
 * 城管菜单宫格：服务器下发的菜单，setAll 换掉构造时给出的那份列表的内容
 */
public class YpcgMenuAdapter extends MenuOneAdapter {

    private ArrayList<MenuEntityOne> menus;

    public YpcgMenuAdapter(Context context) {
        this(context, new ArrayList<MenuEntityOne>());
    }

    public YpcgMenuAdapter(Context context, ArrayList<MenuEntityOne> menus) {
        super(context, menus);
        this.menus = menus;
    }

    public void setAll(ArrayList<MenuEntityOne> list) {
        menus.clear();
        menus.addAll(list);
        notifyDataSetChanged();
    }

    public MenuEntity getMenu(int position) {
        return menus.get(position);
    }
}
