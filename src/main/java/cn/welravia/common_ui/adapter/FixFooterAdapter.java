/*
 * Adds one footer row after the items of SimpleAdapter; the footer shows a loading layout until
 * isEnd becomes true, then an end layout, each in a vertical or horizontal variant. Subclasses
 * supply their own rows through getSimpleItemViewType and onCreateSimpleViewHolder. Their view
 * types must differ from 1000000 and 1000001, which are taken by the footer.
 */
package cn.welravia.common_ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.welravia.common_ui.R;

public abstract class FixFooterAdapter<T> extends SimpleAdapter<T> {
    final static int ITEM_TYPE_LOAD_FIX = 1000000;
    final static int ITEM_TYPE_LOAD_EMPTY = 1000001;
    public final static int ITEM_TYPE_LOAD_MORE = 999999;
    private boolean isEnd = false;

    //是否是横向
    public boolean isHorizontal = false;

    public void setHorizontal(boolean horizontal) {
        isHorizontal = horizontal;
    }

    /**
     * Rebinds the list only when the flag really changes, so repeated calls with the same value
     * cost nothing.
     */
    public void notifyEnd(boolean is) {//加载是否到底部
        if (isEnd != is) {
            isEnd = is;
            notifyDataSetChanged();
        }
    }

    /**
     * Updates the flag without a refresh; the footer keeps its old layout until the caller
     * notifies the adapter.
     */
    public void notifyEndNoUpdate(boolean is) {
        if (isEnd != is) {
            isEnd = is;
        }
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public boolean isEnd() {
        return isEnd;
    }

    @Override
    public void clear() {
        // Resetting isEnd before clearing makes an emptied list show the loading footer again.
        isEnd = false;
        super.clear();
    }

    @Override
    public int getItemCount() {
        // For example, 5 items give a count of 6, and position 5 is the footer.
        return super.getItemCount() + 1;//加上footer
    }

    @Override
    public final int getItemViewType(int position) {
        // The last position is always the footer, so subclass types only ever apply to positions
        // below getItemCount() - 1.
        if (position == getItemCount() - 1) {
            return isEnd ? ITEM_TYPE_LOAD_EMPTY : ITEM_TYPE_LOAD_FIX;//就是最后一个footer
        }
        return getSimpleItemViewType(position);
    }

    public int getSimpleItemViewType(int position) {
        return 0;
    }

    public final SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_LOAD_FIX) {
            if (!isHorizontal) {
                return new LoadFixViewHolder(parent);
            }
            return new LoadFixViewHolder(parent, R.layout.v0_view_item_load_more_fix_h);
        } else if (viewType == ITEM_TYPE_LOAD_EMPTY) {
            if (!isHorizontal) {
                return new LoadFixEmptyViewHolder(parent);
            }
            return new LoadFixViewHolder(parent, R.layout.v0_view_item_load_more_empty_h);
        } else {
            return onCreateSimpleViewHolder(parent, viewType);
        }
    }

    public abstract SimpleViewHolder onCreateSimpleViewHolder(ViewGroup parent, int viewType);

    public static class LoadFixViewHolder extends SimpleViewHolder {
        public LoadFixViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.v0_view_item_load_more_fix, parent, false));
        }

        public LoadFixViewHolder(ViewGroup parent, int resId) {
            super(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
        }

        /**
         * Footer rows bind nothing; their content comes from the inflated layout alone.
         */
        @Override
        public void bindData(int position, Object o) {

        }
    }

    public static class LoadFixEmptyViewHolder extends SimpleViewHolder {

        public LoadFixEmptyViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.v0_view_item_load_more_empty, parent, false));
        }

        public LoadFixEmptyViewHolder(ViewGroup parent, int resId) {
            super(LayoutInflater.from(parent.getContext()).inflate(resId, parent, false));
        }

        @Override
        public void bindData(int position, Object o) {

        }
    }

}
