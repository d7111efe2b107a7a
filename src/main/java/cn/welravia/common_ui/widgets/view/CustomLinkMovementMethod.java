/*
 * LinkMovementMethod that turns a finger lift landing outside any link into a click on the
 * TextView's parent. A single lazily created instance is shared by all callers.
 */
package cn.welravia.common_ui.widgets.view;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * TextView移动方法实现。
 */
public class CustomLinkMovementMethod extends LinkMovementMethod {
    
    private static CustomLinkMovementMethod sInstance;
    
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean ret = super.onTouchEvent(widget, buffer, event);
        // This only applies when the superclass did not consume the event and the action is
        // ACTION_UP. Otherwise, or when the parent is not a ViewGroup, the superclass result is
        // returned unchanged.
        if (!ret && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent pa = widget.getParent();
            if (pa instanceof ViewGroup) {
                return ((ViewGroup) pa).performClick();
            }
        }
        return ret;
    }
    
    public static CustomLinkMovementMethod getInstance() {
        // Created on the first call without locking; later calls return the same object.
        if (sInstance == null)
            sInstance = new CustomLinkMovementMethod();
        return sInstance;
    }
}
