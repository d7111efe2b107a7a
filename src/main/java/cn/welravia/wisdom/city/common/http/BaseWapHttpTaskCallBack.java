/*
 * Passes a successful body to the subclass's onSuccess and turns any exception it throws into a
 * parse-error alert. Failures are converted to a message by WapperHttpStatus and shown as an
 * alert.
 */
package cn.welravia.wisdom.city.common.http;

import android.content.Context;

import cn.welravia.wisdom.base.http.WapperHttpStatus;
import cn.welravia.common_base.net.exception.HttpException;
import cn.welravia.common_base.net.task.HttpTaskCallBack;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;

public abstract class BaseWapHttpTaskCallBack implements HttpTaskCallBack {

	private Context mContext;

	public BaseWapHttpTaskCallBack(Context context) {
		this.mContext = context;
	}

	@Override
	public void onResult(String responseResult) {
		// With a null context the result is dropped and the subclass is never called.
		if (mContext != null) {
			try {
				onSuccess(responseResult);
			} catch (Exception e) {
				e.printStackTrace();
				AlertDialogUtils.showAlertDialog(mContext, "数据解析异常！");
			}
		}
	}

	@Override
	public void onFail(HttpException exception) {
		String errorMsg = WapperHttpStatus.paraseHttpException(exception, mContext);
		AlertDialogUtils.showAlertDialog(mContext, errorMsg);
	}

	/**
	 * 有网络，并解析成功
	 * 
	 * @param response
	 */
	protected abstract void onSuccess(String response);

}
