package cn.welravia.common_ui.widgets.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 文字中可点的一段（如"展开""收起"）：以 colorId 着色、不带下划线，点击交给 OnClickListener
 */
public class ButtonSpan extends ClickableSpan {

	private final View.OnClickListener onClickListener;
	private final int color;

	public ButtonSpan(Context context, View.OnClickListener onClickListener, int colorId) {
		this.onClickListener = onClickListener;
		this.color = ContextCompat.getColor(context, colorId);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(color);
		ds.setUnderlineText(false);
	}

	@Override
	public void onClick(View widget) {
		if (onClickListener != null) {
			onClickListener.onClick(widget);
		}
	}
}
