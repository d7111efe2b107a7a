package cn.welravia.common_base.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.welravia.common_base.eventbus.IMessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment 基类：按 getFragmentViewId 加载布局，再依次 initComponents、initData；
 * onMessageEvent / onGlobalEvent 返回的事件处理者在视图存在期间登记到 EventBus
 */
public abstract class BaseFragment extends Fragment {

	protected Context mContext;
	private IMessageEvent mMessageEvent;
	private IMessageEvent mGlobalEvent;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View contentView = inflater.inflate(getFragmentViewId(), container, false);
		initComponents(contentView);
		initData(contentView);
		registerEventHandler();
		return contentView;
	}

	@Override
	public void onDestroyView() {
		unregisterEventHandler();
		super.onDestroyView();
	}

	/** 布局资源 id */
	protected abstract int getFragmentViewId();

	/** 查找并设置视图 */
	protected abstract void initComponents(View contentView);

	/** 加载数据 */
	protected abstract void initData(View contentView);

	protected IMessageEvent onMessageEvent() {
		return null;
	}

	protected IMessageEvent onGlobalEvent() {
		return null;
	}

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
			mMessageEvent = null;
		}
		if (mGlobalEvent != null) {
			EventBus.getDefault().unregister(mGlobalEvent);
			mGlobalEvent = null;
		}
	}
}
