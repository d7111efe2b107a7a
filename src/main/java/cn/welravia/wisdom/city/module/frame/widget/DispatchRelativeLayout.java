/*
 * A RelativeLayout that intercepts a touch-down while the soft keyboard is showing in its
 * Activity, hides the keyboard, and consumes that touch so it never reaches child views.
 */
package cn.welravia.wisdom.city.module.frame.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.KeyboardUtils;

public class DispatchRelativeLayout extends RelativeLayout {


    /**
     * Kept so dispatchTouchEvent can cast it to an Activity. When the view is built with any other
     * context, the keyboard check is skipped.
     */
    private Context mContext;

    public DispatchRelativeLayout(Context context) {
        super(context);
        mContext = context;
    }

    public DispatchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }


    public DispatchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        /*
         * 按下时若软键盘可见，则先隐藏软键盘并消费此次事件
         */
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mContext != null && mContext instanceof Activity && KeyboardUtils.isSoftInputVisible((Activity) mContext)) {
                KeyboardUtils.hideSoftInput((Activity) mContext);
                // Returning true here means children never see the tap that closed the keyboard.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
