package cn.welravia.common_ui.adapter;

import android.view.View;

/**
 * 列表项点击
 */
public interface IItemClickListener<T> {
    void onItemClick(View view, T item);
}
