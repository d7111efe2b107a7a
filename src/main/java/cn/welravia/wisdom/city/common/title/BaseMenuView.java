package cn.welravia.wisdom.city.common.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 菜单分组的标题栏：左侧为分组名称，右侧放置该分组的操作视图（如“编辑”）
 */
public class BaseMenuView extends LinearLayout {

    private final TextView subTitle;
    private final FrameLayout optionLayout;

    public BaseMenuView(Context context) {
        this(context, null);
    }

    public BaseMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        subTitle = new TextView(context);
        addView(subTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        optionLayout = new FrameLayout(context);
        addView(optionLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** 分组名称 */
    public void setSubTitle(String title) {
        subTitle.setText(title);
    }

    /** 右侧的操作视图，替换原有的 */
    public void setOptionLayout(View view) {
        optionLayout.removeAllViews();
        optionLayout.addView(view);
    }
}
