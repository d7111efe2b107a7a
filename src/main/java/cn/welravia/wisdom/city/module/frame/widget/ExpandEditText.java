package cn.welravia.wisdom.city.module.frame.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 带标签的输入框：标签可隐藏，可限制长度
 */
public class ExpandEditText extends LinearLayout {

	private final TextView labelView;
	private final EditText editText;

	public ExpandEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		labelView = new TextView(context);
		editText = new EditText(context);
		CharSequence label = attrs == null ? null
				: attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint");
		labelView.setText(label);
		addView(labelView);
		addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}

	public void setLabelViewVisibility(int visibility) {
		labelView.setVisibility(visibility);
	}

	/** 最多可输入的字数 */
	public void setEditableLength(int length) {
		editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
	}

	public String getValue() {
		return editText.getText().toString();
	}

	public void setValue(String value) {
		editText.setText(value);
	}
}
