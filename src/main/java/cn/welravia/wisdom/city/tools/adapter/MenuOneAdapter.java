package cn.welravia.wisdom.city.tools.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.common_base.util.FileUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.tools.MenuEntity;
import cn.welravia.wisdom.city.tools.MenuEntityOne;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 图标菜单宫格：图标、名称，以及需要时的消息数角标（角标控件交给菜单项，setCount 时即刷新）
 */
public class MenuOneAdapter extends BaseAdapter {

    private Context mContext;
    private List<? extends MenuEntity> menuList;

    public MenuOneAdapter(Context context, List<? extends MenuEntity> menuList) {
        this.mContext = context;
        this.menuList = menuList;
    }

    public List<? extends MenuEntity> getMenuList() {
        return menuList;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gridview_item_tab1_menu1, parent, false);
        }
        ImageView menuIcon = (ImageView) convertView.findViewById(R.id.menuIcon);
        TextView menuName = (TextView) convertView.findViewById(R.id.menuName);
        TextView messageCount = (TextView) convertView.findViewById(R.id.messageCount);
        MenuEntity menu = menuList.get(position);
        menuName.setText(menu.getMenuName());
        messageCount.setVisibility(View.GONE);
        if (menu instanceof MenuEntityOne) {
            MenuEntityOne one = (MenuEntityOne) menu;
            if (one.getDrawableIcon() != 0) {
                menuIcon.setImageResource(one.getDrawableIcon());
            } else if (!TextUtils.isEmpty(one.getMenuIcon())) {
                Glide.with(mContext).load(FileUtil.getFilePath(one.getMenuIcon(), false)).into(menuIcon);
            }
            if (one.isShowMsgCount()) {
                // 角标随 setCount 刷新
                one.setMessage_count(messageCount);
                if (!TextUtils.isEmpty(one.getCount())) {
                    messageCount.setText(one.getCount());
                    messageCount.setVisibility(View.VISIBLE);
                }
            }
        }
        return convertView;
    }
}
