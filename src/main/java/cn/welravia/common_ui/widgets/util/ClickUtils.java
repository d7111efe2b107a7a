package cn.welravia.common_ui.widgets.util;

/**
 * 防止重复点击
 */
public class ClickUtils {

    /** 两次点击的最小间隔 */
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    /** 距上次点击不足 500ms 时返回 true */
    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        boolean doubleClick = now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return doubleClick;
    }
}
