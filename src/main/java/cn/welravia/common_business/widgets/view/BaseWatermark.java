/*
 * Wraps a caller's view in a full-size FrameLayout and can stack a watermark layer above it as a
 * second child. The watermark's text, size, color, rotation and alpha are read from AppContextUtil
 * values, each with a fallback default. Removal targets children after the first, so the wrapped
 * view stays at index 0. Callers place getView() into their layout instead of the original view.
 */
package cn.welravia.common_business.widgets.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import cn.welravia.common_base.util.ConvertUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_ui.widgets.util.WatermarkUtil;

/**
 * 带水印属性的View容器
 */
public class BaseWatermark {

    private FrameLayout rootFl;

    private Context context;

    public BaseWatermark(Context context, View view) {
        this.context = context;
        initView(context, view);
    }

    public BaseWatermark(Context context,
                         View view,
                         Boolean showWatermark) {
        this.context = context;
        initView(context, view);
        // The flag is a boxed Boolean, so passing null throws on unboxing here.
        if (showWatermark) {
            addWatermarkView();
        }
    }

    private void initView(Context context, View view) {
        rootFl = new FrameLayout(context);
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        rootFl.addView(view, fp);
    }

    // 删除水印控件
    public void moveWatermarkView() {
        if (rootFl == null) {
            return;
        }
        int count = rootFl.getChildCount();
        // A count of 1 means only the wrapped view is present, so there is nothing to remove.
        if (count <= 1) {
            return;
        }
        for (int i = 1; i < count; i++) {
            rootFl.removeViewAt(i);
        }
    }

    // 添加水印控制
    public void addWatermarkView() {
        if (rootFl == null) {
            return;
        }
        String text = AppContextUtil.getValue(context, "WATERMARK_TEXT");
        // With no configured text, the label is built as partyName and mobilePhone joined by "-".
        if (StringUtil.isEmptyOrNull(text)) {
            text = AppContextUtil.getValue(context, "partyName")
                    + "-" + AppContextUtil.getValue(context, "mobilePhone");
        }
        // Size, color, rotation and alpha each come from a stored value, with 18.0f, 0xaeaeaeae,
        // -25.0f and 20 passed to ConvertUtil as the fallbacks.
        float size = ConvertUtil.stringToFloat(
                AppContextUtil.getValue(context, "WATERMARK_SIZE"),
                18.0f);
        int color = ConvertUtil.convertColor(
                AppContextUtil.getValue(context, "WATERMARK_COLOR"),
                0xaeaeaeae);
        float angle = ConvertUtil.stringToFloat(
                AppContextUtil.getValue(context, "WATERMARK_ROTAT"),
                -25.0f);
        int alpha = ConvertUtil.stringToInt(
                AppContextUtil.getValue(context, "WATERMARK_TRANS"), 20);
        // Any earlier watermark layer is removed first, so repeated calls replace the layer
        // instead of stacking several.
        moveWatermarkView();
        // 添加水印图层
        FrameLayout watermarkFl = new FrameLayout(context);
        WatermarkUtil.getInstance().ViewWatermark(context, watermarkFl, text,
                color, alpha, size, angle);
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // Added after the wrapped view, so it is drawn on top of it and covers the whole
        // container.
        rootFl.addView(watermarkFl, fp);

        rootFl.requestLayout();
    }

    // 更新水印控件
    public void updateWatermarkView() {
        // 判断是否需要水印
        if (AppContextUtil.getBoolean(context, "IS_WATERMARK")) {
            // addWatermarkView removes any existing layer itself, so this also refreshes an
            // already shown watermark.
            addWatermarkView();
        } else {
            moveWatermarkView();
            // The removal path needs its own requestLayout, because moveWatermarkView does not
            // request one.
            rootFl.requestLayout();
        }
    }

    public void updateLayout() {
        rootFl.requestLayout();
    }

    public View getView() {
        return rootFl;
    }
}
