/*
 * Label row that pairs a required-marker text view with a label text view, both inflated into this
 * layout. init takes the label from the standard android:text attribute and falls back to the
 * custom labelText attribute when that is blank. The labelRequired flag switches the marker
 * between visible and invisible. setText adjusts the text size on pads. A static helper inserts a
 * separator between the characters of a string.
 */
package cn.welravia.common_ui.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welravia.common_ui.R;
import cn.welravia.common_ui.widgets.util.Arith;

public class ExpandGsRequiredText extends RelativeLayout {

	public ExpandGsRequiredText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private RelativeLayout convertView;
	private TextView requiredText;
	private TextView labelText;

	private void init(Context context, AttributeSet attrs) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		convertView = (RelativeLayout) inflater.inflate(
				R.layout.expand_gs_requiredtext, this);
		requiredText = (TextView) convertView.findViewById(R.id.requiredText);
		labelText = (TextView) convertView.findViewById(R.id.labelText);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ExpendAttr);
		String text = attrs.getAttributeValue(
				"http://schemas.android.com/apk/res/android", "text");
		// A value made only of whitespace counts as blank and triggers the labelText fallback.
		if (text == null || text.trim().length() <= 0) {
			text = a.getString(R.styleable.ExpendAttr_labelText);
		}
		setText(text);
		boolean required = a.getBoolean(R.styleable.ExpendAttr_labelRequired,
				false);
		// INVISIBLE rather than GONE keeps the marker's space, so the label stays in the same
		// place either way.
		requiredText.setVisibility(required ? View.VISIBLE: View.INVISIBLE);
	}

	public void setLabelRequired(boolean required) {
		requiredText.setVisibility(required ? View.VISIBLE : View.INVISIBLE);
	}
	
	public void setText(String label) {
		// On a pad the label size is reset to 16 (scaled pixels for this overload) on every
		// setText call.
		if (Arith.isPad(this.getContext())) {
			labelText.setTextSize(16);
		}
		labelText.setText(label);
	}

	public String getText() {
		return labelText.getText().toString();
	}

	/**
	 * 文字拆分
	 * 
	 * @param content 文字内容
	 * @param keyWord 中间显示符号
	 * @return 各字之间插入符号后的文字
	 */
	public static String TextSplit(String content, String keyWord) {
		// Example: TextSplit("abc", "-") returns "a-b-c", while null or empty content returns "".
		String ret = "";
		String col_name = "";
		if (content != null && !content.equals("")) {
			for (int i = 0; i < content.length(); i++) {
				// The last character gets no trailing separator.
				if ((i == content.length() - 1)) {
					col_name += content.substring(i, i + 1);
				} else {
					col_name += content.substring(i, i + 1) + keyWord;
				}
			}
		}
		ret = col_name;

		return ret;
	}

	/**
	 * This takes a colour value, not a resource id.
	 */
	public void setLabelColor(int color) {
		labelText.setTextColor(color);
	}
}
