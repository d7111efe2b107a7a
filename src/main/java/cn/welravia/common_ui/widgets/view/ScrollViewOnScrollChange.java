package cn.welravia.common_ui.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ScrollView;

import cn.welravia.common_config.xlog.XLogUtils;

/**
 * 增加一个滚动的监听事件
 */
public class ScrollViewOnScrollChange extends ScrollView {
    /**
     * Single listener slot; null means no callback, and each call to the setter replaces the
     * previous listener.
     */
    private OnScrollChanged mOnScrollChanged;

    public ScrollViewOnScrollChange(Context context) {
        super(context);
    }

    public ScrollViewOnScrollChange(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollViewOnScrollChange(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The ScrollView handling runs first, then the same new and old offsets go to the listener;
     * scrolling from top 0 to 120 gives t=120 and oldt=0.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (null != mOnScrollChanged) {
            mOnScrollChanged.onScroll(l, t, oldl, oldt);
        }

    }

    public interface OnScrollChanged {
        public void onScroll(int l, int t, int oldl, int oldt);
    }

    public void setOnScrollChanged(OnScrollChanged onScrollChanged) {
        this.mOnScrollChanged = onScrollChanged;
    }

    /**
     * When true, both touch overrides return false before ScrollView sees the event, so this view
     * neither intercepts nor consumes touches.
     */
    boolean isChuandi = false;

    public void setChuandi(boolean chuandi) {
        isChuandi = chuandi;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture with child views instead of taking it for scrolling.
        if (isChuandi) {
            XLogUtils.print("XDebugLog", "传递下去");
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false reports the event as unhandled, so it goes back up to the parent.
        if (isChuandi) {
            XLogUtils.print("XDebugLog", "传递下去");
            return false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Adds no behaviour of its own; key handling is ScrollView's.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
