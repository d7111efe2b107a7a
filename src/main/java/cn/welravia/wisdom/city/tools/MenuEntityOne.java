/*
 * A menu item that adds an icon, an order and an unread count to MenuEntity, and can push that
 * count into a TextView badge. The badge is refreshed only from setCount. The TextView and
 * showMsgCount must therefore be set before setCount for the new count to appear.
 */
package cn.welravia.wisdom.city.tools;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class MenuEntityOne extends MenuEntity {
    private int drawableIcon;
    private String menuIcon;
    private String order;
    private String count;
    private boolean showMsgCount;
    /**
     * Badge view; it stays null until setMessage_count is called, and while it is null setMSGCount
     * changes nothing.
     */
    private TextView message_count;
    
    /**
     * Does nothing unless the badge is enabled and a view is set. Shows the text when count is
     * non-empty and hides the view otherwise, which is the case while count is still null.
     */
    private void setMSGCount() {
        if (isShowMsgCount() && getMessage_count() != null) {
            if (!TextUtils.isEmpty(getCount())) {
                getMessage_count().setText(String.valueOf(getCount()));
                getMessage_count().setVisibility(View.VISIBLE);
            } else {
                getMessage_count().setVisibility(View.GONE);
            }
        }
    }

    public TextView getMessage_count() {
        return message_count;
    }

    public void setMessage_count(TextView message_count) {
        this.message_count = message_count;
    }
    
    public boolean isShowMsgCount() {
        return showMsgCount;
    }

    public void setShowMsgCount(boolean showMsgCount) {
        this.showMsgCount = showMsgCount;
    }
    
    public String getCount() {
        return count;
    }
    

    /**
     * Turns the number into display text, then refreshes the badge: 150 becomes "99+", -3 becomes
     * "0", 7 becomes "7". After this call count is never empty.
     */
    public void setCount(int count) {
        if (count > 99) {
            this.count = "99+";
        } else if (count < 0) {
            this.count = "0";
        } else {
            this.count = String.valueOf(count);
        }
        setMSGCount();
    }
    

    public String getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }

    public int getDrawableIcon() {
        return drawableIcon;
    }

    public void setDrawableIcon(int drawableIcon) {
        this.drawableIcon = drawableIcon;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

}
