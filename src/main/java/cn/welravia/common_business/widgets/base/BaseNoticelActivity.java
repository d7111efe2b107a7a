/*
 * Template for detail screens built on one shared layout. initComponents looks up the title bar
 * and footer bar and calls the subclass hooks that set them up. It then inflates the subclass's
 * content layout into the content area and calls the hook that fills it. Subclasses supply only
 * the four abstract methods.
 */
package cn.welravia.common_business.widgets.base;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.welravia.common_business.R;
import cn.welravia.common_business.base.v6.BaseBusinessActivity;
import cn.welravia.common_ui.widgets.view.BaseTitleView;
import cn.welravia.common_ui.widgets.view.DetailFooterView;

public abstract class BaseNoticelActivity extends BaseBusinessActivity {

	/**
	 * 标题bar view
	 */
	protected BaseTitleView titleView;

	/**
	 * 底部bar
	 */
	protected DetailFooterView footerView;

	/**
	 * 内容区域的View
	 */
	protected LinearLayout contentLayout;

	@Override
	protected void initComponents() {

		titleView = (BaseTitleView) this.findViewById(R.id.titlebar);
		footerView = (DetailFooterView) this.findViewById(R.id.footerbar);
		this.initTitleView();
		this.initFooterView();

		// The title and footer hooks run before this point, so the content views do not exist yet
		// inside them. The inflated root is cast to LinearLayout, so the layout from
		// getContentViewId needs one at its root. Because it is inflated with a null parent, the
		// root's own layout_ attributes are not applied.
		contentLayout = (LinearLayout) this.findViewById(R.id.content_layout);
		LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this)
				.inflate(getContentViewId(), null);
		contentLayout.addView(linearLayout);
		this.initContentView();
	}

	@Override
	protected int getMainContentViewId() {
		return R.layout.v6_common_notice_detail_activity;
	}

	/**
	 * 初始化标题bar
	 */
	protected abstract void initTitleView();

	/**
	 * 初始化底部bar
	 */
	protected abstract void initFooterView();

	/**
	 * 初始化内容
	 */
	protected abstract void initContentView();

	/**
	 * 获取内容布局view id
	 * 
	 * @return
	 */
	protected abstract int getContentViewId();

}
