/*
 * Builds a labelled form row that shows a label text and a required marker. The label comes from
 * android:text when that attribute is non-blank, otherwise from the custom labelText attribute.
 * setText() spaces out two- and three-character labels before display. The marker's visibility
 * follows labelRequired, both at inflation and through setLabelRequired().
 */
package cn.welravia.common_business.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.R;
import cn.welravia.common_ui.widgets.util.Arith;

/**
 * 必填标签输入框
 */
public class ExpandRequiredText extends RelativeLayout {
    private TextView requiredText;
    private TextView labelText;

    public ExpandRequiredText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.v6_expand_requiredtext, this);
        requiredText = (TextView) layout.findViewById(R.id.requiredText);
        labelText = (TextView) layout.findViewById(R.id.labelText);

        boolean isLabelRequired = false;
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.ExpendAttr);

        // Read straight from the raw attributes in the Android namespace. Whitespace-only text
        // counts as absent and falls back to labelText.
        String labelRequired = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
        if (labelRequired != null &&
                labelRequired.trim().length() > 0) {
            setText(labelRequired);
        } else {
            setText(a.getString(R.styleable.ExpendAttr_labelText));
        }
        isLabelRequired = a.getBoolean(R.styleable.ExpendAttr_labelRequired, false);
        // INVISIBLE rather than GONE keeps the marker's space in the layout, whether the field is
        // required or not.
        requiredText.setVisibility(isLabelRequired ? View.VISIBLE : View.INVISIBLE);

    }


    /**
     * 设置标签是否为必填项
     *
     * @param isLabelRequired
     */
    public void setLabelRequired(boolean isLabelRequired) {
        requiredText.setVisibility(isLabelRequired ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置标签名称
     *
     * @param labelText
     */
    public void setText(String labelText) {
        // Two-character labels get eight spaces between characters, three-character ones get two,
        // and other lengths are shown as given. Null or empty text skips padding and is set
        // unchanged.
        if (!StringUtil.isEmptyOrNull(labelText)) {
            if (labelText.length() == 2) {
                labelText = this.TextSplit(labelText, "        ");
            } else if (labelText.length() == 3) {
                labelText = this.TextSplit(labelText, "  ");
            }
        }

        // On devices that Arith.isPad reports as tablets, the size is set to 16 on every call.
        if (Arith.isPad(getContext())) {
            this.labelText.setTextSize(16);
        }

        this.labelText.setText(labelText);
    }

    /**
     * Puts splitString between each pair of characters, with none after the last. Example: "abc"
     * with two spaces gives "a  b  c". Null or empty input returns an empty string.
     */
    public static String TextSplit(String str, String splitString) {
        String strReturn = "";
        if (str == null || str.equals("")) {
            return strReturn;
        } else {
            for (int i = 0; i < str.length(); i++) {
                if (i == str.length() - 1) {
                    strReturn += str.substring(i, i + 1);
                } else {
                    strReturn += str.substring(i, i + 1) + splitString;
                }
            }
        }
        return strReturn;
    }


    /**
     * 设置标签名称颜色
     *
     * @param color
     */
    public void setLabelColor(int color) {
        this.labelText.setTextColor(color);
    }

    /**
     * Returns the displayed text, including any spaces that setText() inserted.
     */
    public String getText() {
        return labelText.getText().toString();
    }
}
