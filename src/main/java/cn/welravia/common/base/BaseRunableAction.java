/*
 * Base for background work that posts results back through an ICallBack and can be cancelled. The
 * constructor registers the action with its callback owner, and startThread runs it on a new
 * thread. callBack packs a type string and arguments into a Message for a Handler, which hands
 * them to iCall.call.
 */
package cn.welravia.common.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public abstract class BaseRunableAction implements Runnable, ICancelable {

	private ICallBack iCall = null;
	private boolean isCancel = false;

	/**
	 * The Handler field is created on the constructing thread's Looper, so the action must be
	 * built on such a thread, e.g. the UI thread, for callbacks to run there.
	 */
	public BaseRunableAction(ICallBack iCall) {
		this.iCall = iCall;
		this.iCall.addCancelable(this);
	}

	protected void startThread() {
		Thread thread = new Thread(this);
		thread.start();
	}

	/**
	 * 异步调用，回调方法将在UI线程中执行
	 */
	protected void callBack(String type, Object... param) {
		// Cancellation is checked only when sending, so a message queued before cancleAction is
		// still delivered.
		if (!isCancel) {
			// / 执行回调
			Message msg = Message.obtain();
			Bundle b = new Bundle();
			b.putString("type", type);
			msg.setData(b);
			msg.obj = param;
			callBackHandler.sendMessage(msg);

		}
	}

	/**
	 * 强制调用回调
	 */
	protected void callBackEnforce(String type, Object... param) {
		Message msg = Message.obtain();
		Bundle b = new Bundle();
		b.putString("type", type);
		msg.setData(b);
		msg.obj = param;
		callBackHandler.sendMessage(msg);
	}
	
	@Override
	public void cancleAction() {
		isCancel = true;
	}

	public boolean isCanceled() {
		return isCancel;
	}

	// / 回调函数
	private Handler callBackHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Object[] args = (Object[]) msg.obj;
			Bundle b = msg.getData();
			String type = b.getString("type");
			iCall.call(type, args);
		}
	};
}
