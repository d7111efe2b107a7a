/*
 * Reserves the height of the system status bar. On KitKat and later it reads the platform
 * status_bar_height dimension; otherwise the height is 0. The use_type attribute picks the mode:
 * 0, the default, makes the view an empty placeholder exactly that tall. 1 pushes the content down
 * with that much top padding and measures normally.
 */
package cn.welravia.common_ui.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.welravia.common_ui.R;

public class StatusBarHeightView extends FrameLayout {
    private int statusBarHeight;//状态栏的高度
    private int type;//状态栏的类型，有占位和实体填充，实体不常用

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }

    public StatusBarHeightView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(@Nullable AttributeSet attrs) {
        // Looks up the platform dimension by name. A result of 0 means it was not found, and the
        // height then stays 0.
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resId);
            }
        } else {
            statusBarHeight = 0;
        }
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBarHeightView);
            type = typedArray.getInt(R.styleable.StatusBarHeightView_use_type, 0);
            typedArray.recycle();
        }
        // In type 1 the status bar height replaces only the top padding; the other padding is
        // kept.
        if (type == 1) {
            //设置页面边距
            setPadding(getPaddingLeft(), statusBarHeight, getPaddingRight(), getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //判断如果是占位类型，那么就填充，否则就不用
        if (type == 0) {
            // In placeholder mode the height ignores heightMeasureSpec and the children, while the
            // width follows the measure spec.
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), statusBarHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
