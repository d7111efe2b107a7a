package cn.welravia.common_ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 的列表适配器：持有数据，绑定到 SimpleViewHolder，点击交给 IItemClickListener
 */
public abstract class SimpleAdapter<T> extends RecyclerView.Adapter<SimpleViewHolder> {

    private final List<T> items = new ArrayList<T>();
    private IItemClickListener<T> itemClickListener;

    public void setOnItemClickLitener(IItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    /** 换成这些数据 */
    public void set(List<T> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        if (position >= items.size()) {
            // 不在数据中的行（如 FixFooterAdapter 的 footer）
            holder.bindData(position, null);
            return;
        }
        final T item = items.get(position);
        holder.data = item;
        holder.bindData(position, item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, item);
                }
            }
        });
    }
}
