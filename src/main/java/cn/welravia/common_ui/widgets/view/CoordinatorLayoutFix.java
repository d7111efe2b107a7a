/*
 * CoordinatorLayout that notifies an optional listener each time it checks whether to intercept a
 * touch event, then leaves the decision to the normal CoordinatorLayout logic.
 */
package cn.welravia.common_ui.widgets.view;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 拦截触摸事件时通知监听器的CoordinatorLayout。
 */
public class CoordinatorLayoutFix extends CoordinatorLayout {

    private OnInterceptTouchListener mListener;
    public void setOnInterceptTouchListener(OnInterceptTouchListener listener) {
        mListener = listener;
    }

    public interface OnInterceptTouchListener {
        void onIntercept();
    }

    public CoordinatorLayoutFix(Context context) {
        super(context);
    }

    public CoordinatorLayoutFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayoutFix(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The listener runs for every event the layout inspects, not only the ones it ends up
        // intercepting, and it cannot change the returned value.
        if(mListener != null)
            mListener.onIntercept();
        return super.onInterceptTouchEvent(event);
    }
}
