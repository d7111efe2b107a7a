/*
 * Base FragmentActivity that follows the same setup order as BaseCompatActivity. It sets the
 * layout, runs initComponents and then initData, and then registers the subscribers from
 * onMessageEvent and onGlobalEvent. Both finish and onDestroy unregister them, and FFcsStat is
 * told of each pause and resume.
 */
package cn.welravia.common_base.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import cn.welravia.common_base.eventbus.IMessageEvent;
import cn.welravia.xm.stat.utils.FFcsStat;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragmentActivity extends FragmentActivity {

	protected Context mContext;

	private IMessageEvent mMessageEvent;
	private IMessageEvent mGlobalEvent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// 设置无标题
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);

			mContext = this;

			// The layout id is passed on without the zero check that BaseActivity makes.
			setContentView(getMainContentViewId());

			initComponents();
			initData();

			registerEventHandler();

		} catch (RuntimeException e) {
			// The failure is printed and reported, but the activity is not finished and stays
			// open.
			e.printStackTrace();
			FFcsStat.sendAppError(this, e);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		FFcsStat.onPause(mContext);
	}

	@Override
	public void onResume() {
		super.onResume();
		FFcsStat.onResume(mContext);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {// 横向
			// 进行横向屏幕需要进行的处理
		} else

		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {// 竖向
			// 进行竖向屏幕需要进行的处理
		}
	}

	protected abstract int getMainContentViewId();

	protected abstract void initComponents();

	protected abstract void initData();

	@Override
	public void finish() {
		unregisterEventHandler();
		super.finish();
	}

	@Override
	protected void onDestroy() {
		unregisterEventHandler();
		super.onDestroy();
	}

	private void registerEventHandler() {
		// Unregistering first means a repeated call does not register the same subscribers twice.
		unregisterEventHandler();

		mMessageEvent = onMessageEvent();
		if (mMessageEvent != null) {
			EventBus.getDefault().register(mMessageEvent);
		}

		mGlobalEvent = onGlobalEvent();
		if (mGlobalEvent != null) {
			EventBus.getDefault().register(mGlobalEvent);
		}
	}

	private void unregisterEventHandler() {
		if (mMessageEvent != null) {
			EventBus.getDefault().unregister(mMessageEvent);
		}

		if (mGlobalEvent != null) {
			EventBus.getDefault().unregister(mGlobalEvent);
		}
	}

	/**
	 * The default null means no subscriber is registered.
	 */
	protected IMessageEvent onMessageEvent() {
		return null;
	}

	protected IMessageEvent onGlobalEvent() {
		return null;
	}

}
