/*
 * Turns the request manager's callbacks into a two-method contract for subclasses. onRequest may
 * show a loading dialog with keyWord. onSuccess parses the raw body as BaseResponse and routes on
 * its status: "1" and "2" show an alert and go to onError(String), "3" toasts and exits the app,
 * and anything else goes to onSuccess(String). Transport failures reach onError(String) after a
 * mapped message is shown. Alerts are looked up in AlertDialogUtils.dialogMap under
 * context.toString(), so the same message is not stacked twice.
 */
package cn.welravia.wisdom.city.common.http;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import cn.welravia.common_business.widgets.util.SystemUtils;
import cn.welravia.common_config.xlog.XLogLevel;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.common_base.data.response.BaseResponse;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.dialog.CustomDialog;
import cn.welravia.common_ui.widgets.util.TipsToast;

import com.android.volley.manager.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public abstract class BaseRequestListener implements RequestManager.RequestListener {

	private Context mContext;
	/**
	 * Updated only when the context is an Activity, so any other context keeps false and its
	 * responses are always processed.
	 */
	private boolean isFinishing = false;
	private String keyWord = "努力加载中，请稍候...";
	/**
	 * Governs both the loading dialog shown in onRequest and its dismissal on the ordinary success
	 * path.
	 */
	private boolean showTip = true;

	public BaseRequestListener(Context context) {
		this.mContext = context;
	}

	public BaseRequestListener(Context context, boolean isLoading) {
		this.mContext = context;
		this.showTip = isLoading;
	}

	public BaseRequestListener(Context context, String keyWord) {
		this.mContext = context;
		this.keyWord = keyWord;
	}

	public BaseRequestListener(Context context, boolean isLoading, String keyWord) {
		this.mContext = context;
		this.showTip = isLoading;
		this.keyWord = keyWord;
	}

	@Override
	public void onSuccess(String result, Map<String, String> headers, String url, int apiCode) {
		XLogUtils.print("XVolleyInterceptorLog", result);
		if (mContext instanceof Activity) {
			isFinishing = ((Activity) mContext).isFinishing();
		}
		if (isFinishing == false) {
			try {
				Type type = new TypeToken<BaseResponse>() {
				}.getType();
				// An empty body can make Gson return null, and getStatus then throws; the catch
				// below reports that as a parse error.
				BaseResponse basePo = new Gson().fromJson(result, type);
				// Status "3" toasts the description and exits the app 1000 ms later; the return
				// means neither subclass callback runs. The Handler binds to the calling thread's
				// looper.
				if ("3".equals(basePo.getStatus())) {// 响应失败！
					TipsToast.makeErrorTips(mContext, basePo.getDesc());
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							SystemUtils.exitApp();
						}

					}, 1000);
					return;
				}
				// The loading dialog is dismissed before the failure alert, and onError receives
				// the raw response body rather than an error text.
				if (String.valueOf(1).equals(basePo.getStatus())) {
					AlertDialogUtils.dismissAlert(mContext);
					AlertDialogUtils.showAlertDialog(mContext, "客户端请求失败,原因:" + basePo.getDesc());
					onError(result);
				} else if (String.valueOf(2).equals(basePo.getStatus())) {
					AlertDialogUtils.dismissAlert(mContext);
					AlertDialogUtils.showAlertDialog(mContext, "提示", "登录超时,请退出重新登录", new AlertDialogUtils.AlertDialogListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					onError(result);
				} else {
					// A null or unknown status also lands here.
					if (showTip) {
						AlertDialogUtils.dismissAlert(mContext);
					}
					onSuccess(result);
				}
			} catch (Exception e) {
				// Any exception from the subclass's onSuccess also lands here; the alert is
				// skipped when an identical one is already showing for this context.
				if ((AlertDialogUtils.dialogMap.get(mContext.toString()) != null)
						&& (AlertDialogUtils.dialogMap.get(mContext.toString()) instanceof CustomDialog)
						&& ("数据解析异常！").equals(((CustomDialog) AlertDialogUtils.dialogMap
								.get(mContext.toString())).getMessage())
						&& AlertDialogUtils.dialogMap.get(mContext.toString()).isShowing()) {
				} else {
					AlertDialogUtils.showAlertDialog(mContext, "数据解析异常！");
				}
			}
		}
	}

	@Override
	public void onRequest() {
		if (showTip) {
			AlertDialogUtils.showLoadingDialog(mContext, keyWord);
		}
	}

	@Override
	public void onError(String error, String requestUrl, int apiCode) {
		// For example, text containing "Server Response Error (404)" becomes the not-found
		// message.
		String errorMsg = ExceptionUtil.parasException(error);
		XLogUtils.print("XVolleyInterceptorLog", XLogLevel.LEVEL_ERROR, errorMsg);
		if ((AlertDialogUtils.dialogMap.get(mContext.toString()) != null)
				&& (AlertDialogUtils.dialogMap.get(mContext.toString()) instanceof CustomDialog)
				&& (errorMsg).equals(((CustomDialog) AlertDialogUtils.dialogMap.get(mContext.toString()))
						.getMessage())
				&& AlertDialogUtils.dialogMap.get(mContext.toString()).isShowing()) {
		} else {
			AlertDialogUtils.showAlertDialog(mContext, errorMsg);
		}
		// Runs even when the duplicate alert was suppressed.
		onError(error);
	}

	/**
	 * 有网络，并解析成功
	 * 
	 * @param response
	 */
	protected abstract void onSuccess(String response);

	/**
	 * 接口返回异常，包括网络异常、其他异常（如请求超时）
	 */
	protected abstract void onError(String error);
}
