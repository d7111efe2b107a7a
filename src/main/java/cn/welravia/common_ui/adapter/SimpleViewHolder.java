package cn.welravia.common_ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * SimpleAdapter 的 ViewHolder：data 为当前绑定的数据
 */
public abstract class SimpleViewHolder<T> extends RecyclerView.ViewHolder {

    protected T data;

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(int position, T data);
}
