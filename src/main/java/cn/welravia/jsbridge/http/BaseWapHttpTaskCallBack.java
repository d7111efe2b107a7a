/*
 * Wraps a plain HTTP task callback. Results reach the subclass onSuccess only when a context was
 * given, and any exception it throws becomes a data-parsing error alert. Failures are turned into
 * a message by WapperHttpStatus and shown as an alert.
 */
package cn.welravia.jsbridge.http;

import android.content.Context;

import cn.welravia.common_base.net.WapperHttpStatus;
import cn.welravia.common_base.net.exception.HttpException;
import cn.welravia.common_base.net.task.HttpTaskCallBack;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;

public abstract class BaseWapHttpTaskCallBack implements HttpTaskCallBack {

	private Context mContext;

	/**
	 * Construct a new BaseWapHttpTaskCallBack
	 *
	 * @param mContext
	 */
	public BaseWapHttpTaskCallBack(Context mContext) {
		super();
		this.mContext = mContext;
	}

	@Override
	public void onResult(String result) {
		// With a null context, the result is dropped silently.
		if (mContext != null) {
			try {
				onSuccess(result);
			} catch (Exception e) {
				e.printStackTrace();
				AlertDialogUtils.showAlertDialog(mContext, "数据解析异常！");
			}
		}
	}

	@Override
	public void onFail(HttpException e) {
		String errorMsg = WapperHttpStatus.paraseHttpException(e, mContext);
		AlertDialogUtils.showAlertDialog(mContext, errorMsg);
	}

	protected abstract void onSuccess(String result);

}
