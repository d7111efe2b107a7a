/*
 * Reports the vertical scroll offset to a listener while the view is touched and after the finger
 * lifts, until the movement settles. Each touch event pushes the current offset at once. On
 * release, a Handler bound to the constructing thread's looper polls getScrollY(). It re-posts
 * itself every 5 ms while the offset keeps changing and reports each reading, so the last report
 * is the resting position.
 */
package cn.welravia.wisdom.city.module.zhncmain.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class TitleTopScrollView extends ScrollView {
    private OnScrollListener onScrollListener;

    /**
     * Holds the last offset seen; polling stops once a reading equals it. It is refreshed on touch
     * only while a listener is set.
     */
    private int lastScrollY;

    public TitleTopScrollView(final Context context) {
        super(context, null);
    }

    public TitleTopScrollView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleTopScrollView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    private Handler handler = new Handler() {

        @Override
        public void handleMessage(final Message msg) {
            int scrollY = TitleTopScrollView.this.getScrollY();

            // 此时的距离和记录下的距离不相等，在隔5毫秒给handler发送消息
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
            }
            if (onScrollListener != null) {
                onScrollListener.onScroll(scrollY);
            }

        }

    };

    /**
     * 当触摸屏幕的时候，通知目前的状态
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(final MotionEvent ev) {
        if (onScrollListener != null) {
            lastScrollY = getScrollY();
            onScrollListener.onScroll(lastScrollY);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:

                // Polling starts 20 ms after release, so motion that continues once the finger
                // lifts is still reported.
                handler.sendMessageDelayed(handler.obtainMessage(), 20);
                break;
            default:
                break;
        }

        return super.onTouchEvent(ev);
    }

    public interface OnScrollListener {
        /** 当上下滚动时的回调方法 */
        void onScroll(int scrollY);
    }

}
