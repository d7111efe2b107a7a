package cn.welravia.wisdom.city.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.welravia.wisdom.city.R;

/**
 * 下拉刷新的拉伸视图：一行提示文字（下拉刷新、松开刷新、加载中、上次刷新时间）
 */
public class PullDownElasticImp implements PullDownScrollView.PullDownElastic {

	private final TextView tips;
	private final int height;

	public PullDownElasticImp(Context context) {
		tips = new TextView(context);
		tips.setGravity(Gravity.CENTER);
		height = (int) (60 * context.getResources().getDisplayMetrics().density);
	}

	@Override
	public View getElasticLayout() {
		return tips;
	}

	@Override
	public void onPull(boolean releaseToRefresh) {
		tips.setText(releaseToRefresh ? R.string.pull_release : R.string.pull_down);
	}

	@Override
	public void onRefreshing() {
		tips.setText(R.string.msg_load_ing);
	}

	@Override
	public void onFinish(String text) {
		tips.setText(text);
	}

	@Override
	public int getElasticHeight() {
		return height;
	}
}
