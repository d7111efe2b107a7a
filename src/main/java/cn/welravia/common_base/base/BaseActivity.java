/*
 * Base activity that runs a fixed setup sequence in onCreate and ties each screen to statistics
 * reporting, EventBus subscribers and a stored font scale. The subclass supplies a layout id, then
 * initComponents and initData run in that order. After that, the subscribers from onMessageEvent
 * and onGlobalEvent are registered and the activity is added to ActivityContainer. Both finish and
 * onDestroy unregister those subscribers, and getResources reapplies the stored font scale on
 * every call.
 */
package cn.welravia.common_base.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import cn.welravia.common_base.ActivityContainer;
import cn.welravia.common_base.eventbus.IMessageEvent;
import cn.welravia.common_base.util.Log;
import cn.welravia.common_config.sharedpref.AppContextUtil;
import cn.welravia.xm.stat.utils.FFcsStat;

import org.greenrobot.eventbus.EventBus;

/**
 * 公共基类模块 Activity基类
 */
public abstract class BaseActivity extends Activity implements
		DialogInterface.OnCancelListener {

	protected Context mContext;

	private IMessageEvent mMessageEvent;
	private IMessageEvent mGlobalEvent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// 设置无标题
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);

			// A launch that only brings an existing instance to the front is closed at once,
			// before mContext is set or any subscriber is registered.
			if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
				finish();
				return;
			}

			mContext = this;

			int id = getMainContentViewId();
			// A subclass that returns 0 skips setContentView and builds its views itself in
			// initComponents.
			if (id != 0) {
				setContentView(id);
			}
			initComponents();
			initData();

			// Registration comes after initData, so if setup throws earlier no subscriber is
			// registered.
			registerEventHandler();

			ActivityContainer.getInstance().addActivity(this);

		} catch (RuntimeException e) {
			// Any RuntimeException thrown during setup is logged and the activity is finished,
			// so it does not stay open when it is only partly set up.
			Log.d("sqxxh", e);
			finish();
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		dialog.dismiss();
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

	/**
	 * Called after onCreate.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// 确保 begin 和 end 结对出现
		FFcsStat.onResume(mContext);
	}

	@Override
	protected void onPause() {
		super.onPause();
		FFcsStat.onPause(mContext);
	}

	/**
	 * Finish current Activity
	 */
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

	/**
	 * Unregistering first means a repeated call does not leave an earlier pair of subscribers
	 * registered.
	 */
	private void registerEventHandler() {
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
	 * The default null means no subscriber is registered; subclasses override this to return one.
	 */
	protected IMessageEvent onMessageEvent() {
		return null;
	}

	protected IMessageEvent onGlobalEvent() {
		return null;
	}

	@Override
	public Resources getResources() {
		String fontSize = AppContextUtil.getValue(this,
				"fontScale");

		// An empty, missing or unparsable stored value leaves fontScale at 0.
		float fontScale = 0f;
		try {
			if (!TextUtils.isEmpty(fontSize))
				fontScale = Float.parseFloat(fontSize);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Resources res = super.getResources();
		Configuration config = res.getConfiguration();
		// Only scales above 0.5 replace the system value: "1.2" sets 1.2, while "0.4" or a parse
		// failure keeps the current scale.
		if (fontScale > 0.5) {
			config.fontScale = fontScale;
		}
		// The configuration is pushed back on every call, even when the scale was not changed.
		res.updateConfiguration(config, res.getDisplayMetrics());
		return res;
	}
}
