/*
 * Binds a list of string maps to menu cells, each showing a name, an optional tip line and an
 * icon, and sends a tap on a cell either to a supplied listener or to MenuTools. Each map is read
 * by the keys menuName, menuTip and menuIcon. An icon value beginning with http is loaded through
 * the shared ImageLoader, and any other value is looked up by getProleaderIcon as a drawable
 * resource name. The list given to a constructor is held by reference, so later edits to it appear
 * after notifyDataSetChanged.
 */
package cn.welravia.wisdom.city.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.common_base.util.FileUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.tools.MenuTools;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeMenuAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<Map<String, String>> menuList = new ArrayList<Map<String, String>>();
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private SelectListener selectListener;
    boolean isHandler = false;

    public HomeMenuAdapter(Context c, List<Map<String, String>> menuList) {
        this.mContext = c;
        this.menuList = menuList;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Same as the two-argument constructor, except that a tap on the item whose menuName matches
     * the literal checked in getView goes to this listener.
     */
    public HomeMenuAdapter(Context c, List<Map<String, String>> menuList, SelectListener selectListener) {
        this.mContext = c;
        this.menuList = menuList;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selectListener = selectListener;
    }

    public int getCount() {
        return menuList.size();
    }

    public Object getItem(int i) {
        return menuList.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused as they are, and a new one is inflated without being attached
        // to a parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.expand_menu_item, null);
        }
        ImageView menuIcon = (ImageView) convertView.findViewById(R.id.menuIcon);
        final TextView menuTv = (TextView) convertView.findViewById(R.id.menuName);
        TextView menuTipTv = (TextView) convertView.findViewById(R.id.menuTip);
        final Map<String, String> item = menuList.get(position);

        // A null or empty entry skips binding, so a recycled cell keeps the text and icon it last
        // showed.
        if (item != null && item.size() > 0) {
            menuTv.setText(item.get("menuName"));
            menuTv.setTextColor(Color.parseColor("#1C1C1C"));
            if (item.containsKey("menuTip") && !TextUtils.isEmpty(item.get("menuTip"))) {
                menuTipTv.setVisibility(View.VISIBLE);
                menuTipTv.setText(item.get("menuTip"));
            } else {
                menuTipTv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.get("menuIcon")) && item.get("menuIcon").startsWith("http")) {
                imageLoader.displayImage(FileUtil.getFilePath(item.get("menuIcon"), false), menuIcon);
            } else {
                menuIcon.setImageResource(getProleaderIcon(item));
            }
        }

        // The listener is set on every bind, not only on inflation, so a recycled cell acts on the
        // item at its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isHandler) {
                    isHandler = true;
                    // With no listener, or for any other menu name, the whole map goes to
                    // MenuTools.startApplication.
                    if (selectListener != null && "事件采集".equals(item.get("menuName"))) {
                        selectListener.onSelect(item);
                    } else {
                        MenuTools.startApplication(mContext, item);
                    }
                    isHandler = false;
                }


            }
        });

        return convertView;
    }

    /**
     * Returns the drawable id named by menuIcon, and getIdentifier gives 0 when no drawable has
     * that name; an empty value or the text null falls back to menu_icon_gs_08.
     */
    public int getProleaderIcon(Map<String, String> itemMap) {
        int icon = 0;
        if (!TextUtils.isEmpty(itemMap.get("menuIcon")) && !"null".equals(itemMap.get("menuIcon"))) {
            icon = mContext.getResources().getIdentifier(itemMap.get("menuIcon"), "drawable", mContext.getPackageName());
        } else {
            icon = R.drawable.menu_icon_gs_08;
        }
        return icon;
    }

    public interface SelectListener {
        void onSelect(Map<String, String> item);
    }
}
