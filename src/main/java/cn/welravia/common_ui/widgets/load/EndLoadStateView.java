package cn.welravia.common_ui.widgets.load;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载状态页（加载中、为空、失败、无网络）的共同部分：按 Builder 的设置加载布局、定位，
 * 并让登记的子视图可点
 */
public abstract class EndLoadStateView extends LinearLayout {

    protected EndLoadStateView(Builder<?> builder, int layoutId) {
        super(builder.context);
        setOrientation(VERTICAL);
        setGravity(builder.vCenter ? Gravity.CENTER : Gravity.CENTER_HORIZONTAL);
        setPadding(0, builder.marginTop, 0, 0);
        LayoutInflater.from(builder.context).inflate(layoutId, this, true);
        for (int id : builder.clickViews) {
            View view = findViewById(id);
            if (view != null) {
                view.setClickable(true);
            }
        }
    }

    public abstract static class Builder<T extends EndLoadStateView> {
        final Context context;
        int marginTop;
        boolean vCenter;
        final List<Integer> clickViews = new ArrayList<Integer>();

        protected Builder(Context context) {
            this.context = context;
        }

        public void setMarginTop(int marginTop) {
            this.marginTop = marginTop;
        }

        /** 在父布局中竖直居中 */
        public void setVCenter(boolean vCenter) {
            this.vCenter = vCenter;
        }

        public void addClickView(int id) {
            clickViews.add(id);
        }

        public abstract T build();
    }
}
