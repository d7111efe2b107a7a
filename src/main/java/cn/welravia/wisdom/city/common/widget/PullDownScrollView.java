package cn.welravia.wisdom.city.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * 下拉刷新容器：内容在顶部时继续下拉，顶部的拉伸视图（PullDownElastic）随之拉开，
 * 超过它的高度后松手即刷新，刷新完成后调用 finishRefresh 收起
 */
public class PullDownScrollView extends LinearLayout {

	public interface RefreshListener {
		void onRefresh(PullDownScrollView view);
	}

	/** 顶部的拉伸视图 */
	public interface PullDownElastic {
		View getElasticLayout();

		/** 拉开的高度够松手刷新时为 true */
		void onPull(boolean releaseToRefresh);

		void onRefreshing();

		void onFinish(String tips);

		/** 松手刷新所需的拉开高度 */
		int getElasticHeight();
	}

	private RefreshListener refreshListener;
	private PullDownElastic elastic;
	private float downY = -1;
	private boolean refreshing;

	public PullDownScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setRefreshListener(RefreshListener listener) {
		this.refreshListener = listener;
	}

	public void setPullDownElastic(PullDownElastic elastic) {
		this.elastic = elastic;
		View header = elastic.getElasticLayout();
		addView(header, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
	}

	public void finishRefresh(String tips) {
		refreshing = false;
		if (elastic != null) {
			elastic.onFinish(tips);
			setHeaderHeight(0);
		}
	}

	/** 内容（拉伸视图之后的第一个子视图）已滚到顶 */
	private boolean contentAtTop() {
		View content = getChildAt(elastic == null ? 0 : 1);
		return content == null || !content.canScrollVertically(-1);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (elastic == null || refreshing) {
			return false;
		}
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getY();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE && downY >= 0) {
			return ev.getY() - downY > 8 && contentAtTop();
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (elastic == null || refreshing || downY < 0) {
			return super.onTouchEvent(ev);
		}
		int pull = (int) Math.max(0, (ev.getY() - downY) / 2);
		switch (ev.getAction()) {
			case MotionEvent.ACTION_MOVE:
				setHeaderHeight(pull);
				elastic.onPull(pull >= elastic.getElasticHeight());
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				downY = -1;
				if (pull >= elastic.getElasticHeight() && refreshListener != null) {
					refreshing = true;
					setHeaderHeight(elastic.getElasticHeight());
					elastic.onRefreshing();
					refreshListener.onRefresh(this);
				} else {
					setHeaderHeight(0);
				}
				return true;
			default:
				return true;
		}
	}

	private void setHeaderHeight(int height) {
		View header = elastic.getElasticLayout();
		ViewGroup.LayoutParams params = header.getLayoutParams();
		params.height = height;
		header.setLayoutParams(params);
	}
}
