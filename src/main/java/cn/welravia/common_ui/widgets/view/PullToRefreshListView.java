package cn.welravia.common_ui.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import cn.welravia.common_ui.R;

/**
 * 下拉刷新列表：在顶部下拉超过一定距离后松手即刷新，刷新完成后调用 onRefreshComplete
 */
public class PullToRefreshListView extends ListView {

	public interface OnRefreshListener {
		void onRefresh();
	}

	private final TextView header;
	private final int triggerDistance;
	private OnRefreshListener onRefreshListener;
	private float downY = -1;
	private boolean refreshing;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
		header = new TextView(context);
		header.setGravity(Gravity.CENTER);
		header.setHeight(0);
		addHeaderView(header, null, false);
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		this.onRefreshListener = listener;
	}

	public void onRefreshComplete() {
		refreshing = false;
		header.setHeight(0);
		header.setText(null);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
				break;
			case MotionEvent.ACTION_MOVE:
				if (downY >= 0 && !refreshing) {
					int pull = (int) Math.max(0, ev.getY() - downY) / 2;
					header.setHeight(pull);
					header.setText(pull >= triggerDistance / 2 ? R.string.pull_release : R.string.pull_down);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (downY >= 0 && !refreshing) {
					if (ev.getY() - downY >= triggerDistance && onRefreshListener != null) {
						refreshing = true;
						header.setText(R.string.msg_load_ing);
						onRefreshListener.onRefresh();
					} else {
						onRefreshComplete();
					}
				}
				downY = -1;
				break;
			default:
				break;
		}
		return super.onTouchEvent(ev);
	}
}
