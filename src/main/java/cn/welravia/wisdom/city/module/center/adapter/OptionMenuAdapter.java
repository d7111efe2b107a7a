/*
 * Renders menu entries, each a map of strings, as option_menu_item rows with an icon, a name and
 * an add/remove badge, and turns taps into actions. Outside edit mode a tap builds a Menu from the
 * entry and hands it to MenuTools or, without a stored tokenKey value, to an ARouter route. In
 * edit mode only entries carrying the isShow key react: the entry is copied, removed from the list
 * when editType is "del", and the copy goes to OnOptionListener. isEdit and menuList are read at
 * bind and tap time, so setEdit and setMenuList affect later getView calls and taps.
 */
package cn.welravia.wisdom.city.module.center.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.common_base.data.bean.menu.Menu;
import cn.welravia.common_base.util.FileUtil;
import cn.welravia.common_business.widgets.util.MenuTools;
import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.wisdom.city.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OptionMenuAdapter extends BaseAdapter {

    /**
     * Holds the caller's list itself, since the constructor and setMenuList store the reference;
     * removing an entry in delete mode therefore changes the caller's list too. Each map is one
     * entry keyed by menuName, menuIcon, optionIcon, isShow, menuType, url or packageName.
     */
    private List<Map<String, String>> menuList = new ArrayList<Map<String, String>>();
    private boolean isEdit = false; // 是否可编辑
    /**
     * Only the value "del" is acted on: with it a tapped entry is removed from the list before the
     * callback, while any other value leaves the list untouched.
     */
    private String editType; // 编辑的类型：增加或删除
    private Context mContext;
    private LayoutInflater mInflater;
    private OnOptionListener onOptionListener;
    /**
     * Universal Image Loader's shared singleton, used only for icons given as http addresses.
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();

    public OptionMenuAdapter(Context context, List<Map<String, String>> menuList,
                             OnOptionListener onOptionListener, String editType) {
        this.mContext = context;
        this.menuList = menuList;
        this.onOptionListener = onOptionListener;
        this.editType = editType;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Receives a copy of the tapped entry's map, in edit mode only and only for entries that carry
     * the isShow key.
     */
    public interface OnOptionListener {
        /**
         * 具体操作
         */
        void onOption(Map<String, String> map);
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses convertView when the list supplies one, otherwise inflates option_menu_item without a
     * parent; every bind looks the entry up by position and attaches a fresh click listener
     * capturing this position and map.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.option_menu_item, null);
        }
        ImageView menuIconView = (ImageView) view.findViewById(R.id.menuIcon);
        ImageView optionIconView = (ImageView) view.findViewById(R.id.optionIcon);
        TextView menuNameView = (TextView) view.findViewById(R.id.menuName);

        final Map<String, String> map = menuList.get(position);
        if (map != null && map.size() > 0) {
            // 菜单名称
            menuNameView.setText(map.get("menuName") + "\n");

            // 图标处理
            String menuIcon = (TextUtils.isEmpty(map.get("menuIcon")) || "null".equals(map
                    .get("menuIcon"))) ? mContext.getResources()
                    .getResourceEntryName(R.drawable.menu_icon_gs_08) : map.get("menuIcon");
            // When menuIcon is missing or the literal string "null", the fallback is the default
            // drawable's resource name, which is never empty.
            if (!TextUtils.isEmpty(menuIcon)) {
                // Icons beginning with http are resolved through FileUtil.getFilePath and loaded
                // by the image loader; anything else is taken as a drawable resource name in this
                // app's package.
                if (menuIcon.startsWith("http")) {
                    String iconPath = FileUtil.getFilePath(menuIcon, false);
                    imageLoader.displayImage(iconPath, menuIconView);
                } else {
                    // getIdentifier looks up by name; a name that finds nothing yields 0, and
                    // setImageResource(0) leaves the view without an image.
                    int resource = mContext.getResources().getIdentifier(menuIcon,
                            "drawable", mContext.getPackageName());
                    menuIconView.setImageResource(resource);
                }
            }

            // 增减图标显示与处理
            if (map.containsKey("optionIcon") && !TextUtils.isEmpty(map.get("optionIcon"))) {
                // optionIcon carries a drawable resource id written as a decimal string, e.g.
                // "123" becomes the int 123; a non-numeric value makes Integer.valueOf throw
                // NumberFormatException.
                optionIconView.setImageResource(Integer.valueOf(map.get("optionIcon")));
            }
        }

        // menu的增减处理
        if (isEdit) {// 可编辑
            // The badge is visible only in edit mode and only for entries carrying isShow;
            // visibility is set on every branch, so a reused row does not keep the previous row's
            // state.
            if (map.containsKey("isShow")) {// 存在于我的中：删除
                optionIconView.setVisibility(View.VISIBLE);
            } else {// 不存在于我的中：添加
                optionIconView.setVisibility(View.GONE);
            }
        } else { // 取消编辑
            optionIconView.setVisibility(View.GONE);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEdit) {
                    if (map.containsKey("isShow")) { // 存在于我的中：删除
                        // The copy is taken before the possible removal so the listener still gets
                        // the entry's values; this method does not call notifyDataSetChanged after
                        // removing.
                        Map<String, String> selectMenu = new HashMap<String, String>();
                        selectMenu.putAll(map);
                        if ("del".equals(editType)) {
                            menuList.remove(position);
                        }
                        // 回调
                        onOptionListener.onOption(selectMenu);
                    }
                } else { // 点击进入menu
                    // The entry's packageName fills both the package and main fields of the Menu,
                    // optionIcon becomes its icon, and isV4 is set true for every menu opened from
                    // here.
                    Menu menu = new Menu();
                    menu.setMenuName(map.get("menuName"));
                    menu.setMenuType(map.get("menuType"));
                    menu.setUrl(map.get("url"));
                    menu.setPackageName(map.get("packageName"));
                    menu.setMain(map.get("packageName"));
                    menu.setIcon(map.get("optionIcon"));
                    menu.setIsV4(true);
                    // Users who are not logged in (no token) go to the first-page route instead of
                    // opening the menu.
                    if (!TextUtils.isEmpty(AppContextUtil.getValue(mContext, "tokenKey"))) {
                        MenuTools.startApplication(mContext, menu);
                    } else {
                        ARouter.getInstance().build("/first/FirstActivity")
                                .navigation();
                    }
                }
            }
        });

        return view;
    }

    public boolean isEdit() {
        return isEdit;
    }

    /**
     * Only changes the flag; rows show the new mode when getView next runs for them, and taps
     * check the flag when they happen.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public List<Map<String, String>> getMenuList() {
        return menuList;
    }

    /**
     * Replaces the list reference without notifying observers, so the shown rows change only after
     * the next redraw.
     */
    public void setMenuList(List<Map<String, String>> menuList) {
        this.menuList = menuList;
    }

}
