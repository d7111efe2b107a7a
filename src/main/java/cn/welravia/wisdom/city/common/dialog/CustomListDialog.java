/*
 * A list-picker dialog for WidgetItem entries with an optional title and a close button. Tapping a
 * row passes that row's item to OnListItemSelect and then dismisses the dialog. Checked items get
 * a highlighted row background. Lists of more than 15 items are limited to half the screen height.
 */
package cn.welravia.wisdom.city.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.welravia.wisdom.city.R;
import cn.welravia.common_base.data.bean.WidgetItem;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomListDialog extends Dialog {

    /**
     * Used by the adapter to inflate the row layout.
     */
    private Context mContext;

    private TextView titleView;

    private Button closeBtn;
    private ListView listView;

    private MyAdapter adapter;

    /**
     * The initializer is replaced by the constructor argument, and the adapter receives the same
     * list reference, so both index the same items.
     */
    private List<WidgetItem> listItem = new ArrayList<WidgetItem>();

    /**
     * Called without a null check when a row is tapped, so it must not be null.
     */
    private OnListItemSelect onListItemSelect;

    /**
     * The constructor without a title keeps this empty value, so the title view shows no text.
     */
    private String title = "";

    public CustomListDialog(Context context, String title, List<WidgetItem> listItem, OnListItemSelect onListItemSelect) {
        super(context, R.style.CustomDialogStyle_V4);
        this.mContext = context;
        this.listItem = listItem;
        this.onListItemSelect = onListItemSelect;
        this.title = title;
        setCanceledOnTouchOutside(false);
        initViews();
    }

    public CustomListDialog(Context context, List<WidgetItem> listItem, OnListItemSelect onListItemSelect) {
        super(context, R.style.CustomDialogStyle_V4);
        this.mContext = context;
        this.listItem = listItem;
        this.onListItemSelect = onListItemSelect;
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.custom_list_dialog);
        titleView = findViewById(R.id.dialog_title);
        // Must run after setContentView, because titleView comes from that layout.
        titleView.setText(title);
        closeBtn = findViewById(R.id.dialog_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });
        listView = findViewById(R.id.list_view);
        adapter = new MyAdapter(mContext, listItem);
        listView.setAdapter(adapter);

        // 去除点击后 产生的黄色背景
        listView.setSelector(new ColorDrawable(0x00000000));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listItem, which is the same list the adapter displays.
                onListItemSelect.onSelect(listItem.get(position));
                // Dismisses only after the callback returns, so the callback still runs while the
                // dialog is showing.
                dismiss();
            }
        });

        // 条目过多时限制列表高度为屏幕的一半
        if (null != listItem && listItem.size() > 15) {
            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
            layoutParams.height = ScreenUtils.getAppScreenHeight() / 2;
            listView.setLayoutParams(layoutParams);
        }

    }

    /**
     * visible must be a View visibility constant.
     */
    public void setCloseVisible(int visible) {
        this.closeBtn.setVisibility(visible);
    }

    private class MyAdapter extends BaseAdapter {

        private Context context;

        private List<WidgetItem> listData = new ArrayList<WidgetItem>();

        public MyAdapter(Context context, List<WidgetItem> listData) {
            this.context = context;
            this.listData = listData;
        }

        public int getCount() {
            return listData.size();
        }

        public Object getItem(int position) {
            return listData.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Inflates a row only when no recycled view is given, and caches its TextView in the tag.
         * Text and background are set on every call, because a recycled row still holds the
         * previous item's values.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.custom_list_dialog_item, null);
                holder = new ViewHolder();
                holder.itemText = (TextView) convertView.findViewById(R.id.item_Text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.itemText.setText(listData.get(position).getText());
            // Both branches set a background, so a recycled row never keeps the highlight from an
            // earlier checked item.
            if (listData.get(position).getCheck()) {
                holder.itemText.setBackgroundResource(R.drawable.grid_bg_h);
            } else {
                holder.itemText.setBackgroundResource(R.drawable.custom_grid_item);
            }
            return convertView;

        }

        class ViewHolder {
            TextView itemText;
        }
    }

    public interface OnListItemSelect {
        public void onSelect(WidgetItem item);
    }
}
