package cn.welravia.common_ui.widgets.util;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtil {

    public static float dip2px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density;
    }

    /** 四舍五入到整像素 */
    public static int dip2pxInt(Context context, float dpValue) {
        return (int) (dip2px(context, dpValue) + 0.5f);
    }
}
