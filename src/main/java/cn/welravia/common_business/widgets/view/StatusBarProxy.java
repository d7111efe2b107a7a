/*
 * Builds a page from v0_layout_status_bar: an inflated title layout is placed in a
 * StatusBarHeightView, both that view and the vTitleBg background are set to the given dp height,
 * and the content view goes into contentFl. Callers use getLayout as the finished root.
 */
package cn.welravia.common_business.widgets.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.welravia.common_business.R;
import cn.welravia.common_ui.widgets.util.DensityUtil;
import cn.welravia.common_ui.widgets.view.StatusBarHeightView;

/**
 * 状态bar高度占位布局(左外右左的布局结构把状态bar的high改变可以达到自适应各种手机上状态bar 高度的要求)
 */
public class StatusBarProxy {

	private Context context;
	private View rootView;

	public StatusBarProxy(Context context, View contentV, @LayoutRes int titleLayout, int statusBarHeightDp, int backgourndResId) {
		this.context = context;
		// Inflating with a null parent drops the title layout's own root layout params; initView
		// gives it MATCH_PARENT in both directions.
		View titleV = LayoutInflater.from(context).inflate(titleLayout, null);
		initView(contentV, titleV, statusBarHeightDp, backgourndResId);
	}

	private void initView(View contentV, View titleV, int statusBarHeightDp, int backgourndResId) {
		rootView = LayoutInflater.from(context).inflate(R.layout.v0_layout_status_bar, null);
		StatusBarHeightView statusBarHeightV = (StatusBarHeightView) rootView.findViewById(R.id.statusBarHeightView);
		ViewGroup.LayoutParams lp = statusBarHeightV.getLayoutParams();
		// The title holder and the background view get the same pixel height, so the background
		// covers exactly the bar area.
		lp.height = DensityUtil.dip2pxInt(context, statusBarHeightDp);
		statusBarHeightV.setLayoutParams(lp);
		statusBarHeightV.addView(titleV, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

		View vTitleBg = rootView.findViewById(R.id.vTitleBg);
		// Android resource ids are never 0, so 0 means keep the background defined in the layout.
		if (backgourndResId != 0) {
			vTitleBg.setBackgroundResource(backgourndResId);
		}
		ViewGroup.LayoutParams ps = vTitleBg.getLayoutParams();
		ps.height = DensityUtil.dip2pxInt(context, statusBarHeightDp);
		vTitleBg.setLayoutParams(ps);

		FrameLayout contentFl = (FrameLayout) rootView.findViewById(R.id.contentFl);
		contentFl.addView(contentV, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

	}

	public View getLayout() {
		return rootView;
	}

}
