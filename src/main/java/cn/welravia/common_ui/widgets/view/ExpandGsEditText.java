package cn.welravia.common_ui.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 表单输入框：以 tag 为字段名，ViewUtil 以 getValue/setValue 收集和清空表单
 */
public class ExpandGsEditText extends EditText {

	public ExpandGsEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public String getValue() {
		return getText().toString();
	}

	public void setValue(String value) {
		setText(value);
	}
}
