/*
 * Wraps a content view in a vertical LinearLayout with a 20 dp placeholder, drawn with
 * v0_bg_status_bar, above the content. getLayout returns the wrapper, and getStatusBarView exposes
 * the placeholder so callers can change it.
 */
package cn.welravia.common_business.widgets.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.welravia.common_business.R;
import cn.welravia.common_ui.widgets.util.DisplayUtil;

/**
 * 透明状态bar状态下的代理类,在内容上方加一个20dp高的状态bar占位View
 */
public class TransparentStatusBarProxy {

	private Context context;
	private LinearLayout llLayout;
	private View vStatusBar;

	public TransparentStatusBarProxy(Context context, View contentView) {
		this.context = context;
		addStatusBar(context, contentView);
	}

	private void addStatusBar(Context context, View rootView) {
		llLayout = new LinearLayout(context);
		// 方向
		llLayout.setOrientation(LinearLayout.VERTICAL);
		// 添加一个高度为20dp的空View
		vStatusBar = new View(context);
		vStatusBar.setBackgroundResource(R.drawable.v0_bg_status_bar);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				DisplayUtil.dip2px(context, 20));
		// Added first, so the placeholder sits above the content.
		llLayout.addView(vStatusBar, params);
		// 添加正常的view
		params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		llLayout.addView(rootView, params);
	}

	/**
	 * 获得最外层的view
	 */
	public View getLayout() {
		return llLayout;
	}
	
	public View getStatusBarView(){
		return vStatusBar;
	}
}
