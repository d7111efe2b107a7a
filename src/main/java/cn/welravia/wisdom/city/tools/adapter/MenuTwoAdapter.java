package cn.welravia.wisdom.city.tools.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.tools.MenuEntity;
import cn.welravia.wisdom.city.tools.MenuEntityTwo;

import java.util.List;

/**
 * 统计宫格：每格显示名称与数值（可带单位），格子布局由调用者给出
 */
public class MenuTwoAdapter extends BaseAdapter {

    private Context mContext;
    private List<MenuEntity> menuList;
    private int layoutId;

    public MenuTwoAdapter(Context context, List<MenuEntity> menuList, int layoutId) {
        this.mContext = context;
        this.menuList = menuList;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return menuList == null ? 0 : menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        }
        TextView menuName = (TextView) convertView.findViewById(R.id.menuName);
        TextView menuCount = (TextView) convertView.findViewById(R.id.menuCount);
        MenuEntityTwo menu = (MenuEntityTwo) menuList.get(position);
        menuName.setText(menu.getMenuName());
        menuCount.setText(menu.isShowUnit() && menu.getUnit() != null ? menu.getCount() + menu.getUnit() : menu.getCount());
        if (menu.getBackgroundColor() != 0) {
            convertView.setBackgroundResource(menu.getBackgroundColor());
        }
        if (menu.getTextColor() != 0) {
            menuCount.setTextColor(menu.getTextColor());
        }
        return convertView;
    }
}
