/*
 * CheckBox whose button graphic is set to the custom_checkbox drawable by both constructors. The
 * resource-id setter is routed through the Drawable overload.
 */
package cn.welravia.common_ui.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import cn.welravia.common_ui.R;

/**
 * 自定义CheckBox图片。
 */
public class CustomCheckBox extends CheckBox {

    public CustomCheckBox(Context context) {
        // Null attrs means no XML attributes are applied before the custom drawable is set.
        super(context, null);
        this.setButtonDrawable(getResources().getDrawable(R.drawable.custom_checkbox));
    }

    @SuppressWarnings("deprecation")
    public CustomCheckBox(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setButtonDrawable(getResources().getDrawable(R.drawable.custom_checkbox));
    }

    @Override
    public void setButtonDrawable(int resid) {
        // Resolving the id here sends both setter forms through the same Drawable path.
        setButtonDrawable(getResources().getDrawable(resid));
    }
}
