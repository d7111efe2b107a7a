package cn.welravia.common_ui.widgets.datepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择：上下拖动选择一项，选中项居中加粗；松手时回调 onSelect
 */
public class DatePickerView extends View {

	public interface onSelectListener {
		void onSelect(String text);
	}

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final List<String> data = new ArrayList<String>();
	private int selected;
	private float offset;
	private float lastY;
	private boolean canScroll = true;
	private boolean loop = true;
	private onSelectListener listener;

	public DatePickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(Color.DKGRAY);
	}

	public void setData(List<String> list) {
		data.clear();
		data.addAll(list);
		selected = 0;
		invalidate();
	}

	public void setSelected(int index) {
		if (index >= 0 && index < data.size()) {
			selected = index;
			invalidate();
		}
	}

	/** 选中与 text 相同的一项；没有时不变 */
	public void setSelected(String text) {
		setSelected(data.indexOf(text));
	}

	public void setOnSelectListener(onSelectListener listener) {
		this.listener = listener;
	}

	public void setCanScroll(boolean canScroll) {
		this.canScroll = canScroll;
	}

	/** 滚到头后是否接着另一头 */
	public void setIsLoop(boolean loop) {
		this.loop = loop;
	}

	private float itemHeight() {
		return Math.max(1, getHeight() / 5f);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!canScroll || data.isEmpty()) {
			return false;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastY = event.getY();
				return true;
			case MotionEvent.ACTION_MOVE:
				offset += event.getY() - lastY;
				lastY = event.getY();
				while (offset > itemHeight() / 2) {
					move(-1);
					offset -= itemHeight();
				}
				while (offset < -itemHeight() / 2) {
					move(1);
					offset += itemHeight();
				}
				invalidate();
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				offset = 0;
				invalidate();
				if (listener != null) {
					listener.onSelect(data.get(selected));
				}
				return true;
			default:
				return super.onTouchEvent(event);
		}
	}

	private void move(int step) {
		int next = selected + step;
		if (loop) {
			next = (next + data.size()) % data.size();
		} else {
			next = Math.max(0, Math.min(data.size() - 1, next));
		}
		selected = next;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (data.isEmpty()) {
			return;
		}
		float h = itemHeight();
		float centerY = getHeight() / 2f + offset;
		for (int i = -2; i <= 2; i++) {
			int index = selected + i;
			if (loop) {
				index = ((index % data.size()) + data.size()) % data.size();
			} else if (index < 0 || index >= data.size()) {
				continue;
			}
			paint.setTextSize(h * (i == 0 ? 0.5f : 0.4f));
			paint.setFakeBoldText(i == 0);
			paint.setAlpha(i == 0 ? 255 : 120);
			canvas.drawText(data.get(index), getWidth() / 2f, centerY + i * h + paint.getTextSize() / 3, paint);
		}
	}
}
