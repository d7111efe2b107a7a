/*
 * A ListView that measures itself tall enough to show every row at once and swallows drag moves,
 * so it never scrolls by itself.
 */
package cn.welravia.wisdom.city.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 *
 * 重写ListView，设置MeasureSpec，将ListView全部展开
 *
 */
public class CommListView extends ListView {

	public CommListView(Context context) {
		super(context);
	}

	public CommListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CommListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Shifting right by two keeps the size within the bits a MeasureSpec leaves beside its
		// mode bits; AT_MOST with that huge bound lets the list take the full height of all its
		// rows.
		int expandSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Consuming ACTION_MOVE means neither the list nor its rows see drags, so the list cannot
		// scroll; down and up events still pass through, so taps work.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			return true;
		}
		return super.dispatchTouchEvent(event);
	}
}
