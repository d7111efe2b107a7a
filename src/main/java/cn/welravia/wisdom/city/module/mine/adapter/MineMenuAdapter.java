package cn.welravia.wisdom.city.module.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.tools.MenuEntity;
import cn.welravia.wisdom.city.tools.MenuEntityThree;

import java.util.List;

/**
 * "我的"页面的菜单列表：图标（drawable 资源 id 的十进制文本）与名称
 */
public class MineMenuAdapter extends BaseAdapter {

	private Context mContext;
	private List<MenuEntity> menuList;

	public MineMenuAdapter(Context context, List<MenuEntity> menuList) {
		this.mContext = context;
		this.menuList = menuList;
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.mine_menu_item, parent, false);
		}
		MenuEntity menu = menuList.get(position);
		((TextView) convertView.findViewById(R.id.menuName)).setText(menu.getMenuName());
		ImageView menuIcon = (ImageView) convertView.findViewById(R.id.menuIcon);
		if (menu instanceof MenuEntityThree && !TextUtils.isEmpty(((MenuEntityThree) menu).getMenuIcon())) {
			menuIcon.setImageResource(Integer.parseInt(((MenuEntityThree) menu).getMenuIcon()));
		}
		return convertView;
	}
}
