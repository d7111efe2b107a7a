/*
 * Wraps a Volley RequestManager listener with a loading dialog and common status handling.
 * onRequest opens the loading dialog. The four-argument onSuccess then closes it, parses the reply
 * into BaseResponse and either shows a failure dialog for status "1" or a login-timeout dialog for
 * "2", or passes the raw text to the subclass's onSuccess. The constructors set the loading text
 * and three flags: showTip, newDialog (AlertDialogUtil_New versus AlertDialogUtil) and autoClose.
 * With autoClose off, this class leaves the loading dialog open and reports status "1" and parse
 * failures by calling onError with empty arguments, so an overriding onError learns of them.
 */
package cn.welravia.common_business.net.listener;

import android.content.Context;
import android.content.DialogInterface;

import cn.welravia.common_base.data.response.BaseResponse;
import cn.welravia.common_base.util.ExceptionUtil;
import cn.welravia.common_config.xlog.XLogLevel;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.common_ui.widgets.util.AlertDialogUtil;
import cn.welravia.common_ui.widgets.util.AlertDialogUtil_New;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.volley.manager.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public abstract class BaseRequestListener implements RequestManager.RequestListener {

	private Context mContext;
	/**
	 * Loading text shown by onRequest; constructors without a keyWord keep this default.
	 */
	private String keyWord = "努力加载中，请稍候...";
	/**
	 * When false, no loading dialog opens and onError shows no message, but status "1" and "2"
	 * dialogs still appear.
	 */
	private boolean showTip = true;
	/**
	 * True selects AlertDialogUtil_New for every dialog, false AlertDialogUtil; only the
	 * four-argument constructor can set it false.
	 */
	private boolean newDialog = true;
	/**
	 * When false, this class never dismisses the loading dialog and shows no parse-error or
	 * transport-error dialog; only the four-argument constructor can turn it off.
	 */
	private boolean autoClose = true;

	public BaseRequestListener(Context context) {
		super();
		this.mContext = context;
	}

	public BaseRequestListener(Context context, String keyWord) {
		super();
		this.mContext = context;
		this.keyWord = keyWord;
	}

	public BaseRequestListener(Context context, String keyWord, boolean autoClose, boolean newDialog) {
		super();
		this.mContext = context;
		this.keyWord = keyWord;
		this.autoClose = autoClose;
		this.newDialog = newDialog;
	}

	public BaseRequestListener(Context context, boolean showTip) {
		super();
		this.mContext = context;
		this.showTip = showTip;
	}

	public BaseRequestListener(Context context, boolean showTip, String keyWord) {
		super();
		this.mContext = context;
		this.showTip = showTip;
		this.keyWord = keyWord;
	}

	@Override
	public void onSuccess(String content, Map<String, String> map, String url,
						  int downloadComplate) {
		// Closes the loading dialog before parsing; does nothing unless both autoClose and showTip
		// are true.
		requestComplete();

		XLogUtils.print("XVolleyInterceptorLog", content);
		try {
			Type type = new TypeToken<BaseResponse>() {
			}.getType();
			Gson gs = new Gson();
			BaseResponse response = gs.fromJson(content, type);
			if (String.valueOf(1).equals(
					response.getStatus())) {
				XLogUtils.print("XVolleyInterceptorLog", "HttpStatus.STAUTS_ERROR : " + url);
				requestFail(response.getDesc());

				if (!autoClose) {
					// Sends the failure through onError with empty code and url and zero; the base
					// onError then only logs, because autoClose is false.
					onError("", "", 0);
				}
			} else if (String.valueOf(2).equals(
					response.getStatus())) {
				requestOvertime();

			} else {
				// Only statuses other than "1" and "2" reach here; an exception from the
				// subclass's onSuccess is caught below and handled as a parse error.
				onSuccess(content);
			}

		} catch (Exception e) {
			requestException();
			if (!autoClose) {
				onError("", "", 0);
			}
		}
	}

	protected abstract void onSuccess(String content);

	@Override
	public void onRequest() {
		if (showTip) {
			if (newDialog) {
				AlertDialogUtil_New.showLoadingDialog(mContext, keyWord);
			} else {
				AlertDialogUtil.showLoadingDialog(mContext, keyWord);
			}
		}
	}

	@Override
	public void onError(String errCode, String url, int downloadComplate) {
		// The message is always logged, but the dialogs below show it only when autoClose and
		// showTip are both true.
		String message = ExceptionUtil.parasException(errCode);
		XLogUtils.print("XVolleyInterceptorLog", XLogLevel.LEVEL_ERROR, message);
		//请求是否直接关闭加载弹窗
		if (autoClose) {
			if (newDialog) {
				AlertDialogUtil_New.dismissAlert(mContext);
				if (showTip) {
					AlertDialogUtil_New.showAlertDialog(mContext, message);
				}
			} else {
				AlertDialogUtil.dismissAlert(mContext);
				if (showTip) {
					AlertDialogUtil.showAlertDialog(mContext, message);
				}
			}
		}
	}

	/**------------------------------------------------------提示Dialog弹窗管理--------------------------------------------*/

	/**请求数据解析异常*/
	private void requestException(){
		// Depends on autoClose only, not on showTip.
		if (autoClose) {
			if (newDialog) {
				AlertDialogUtil_New.showAlertDialog(mContext, "数据解析异常！");
			} else {
				AlertDialogUtil.showAlertDialog(mContext, "数据解析异常！");
			}
		}
	}

	/**请求结束*/
	private void requestComplete() {
		if (autoClose) {
			if (newDialog) {
				if (showTip) {
					AlertDialogUtil_New.dismissAlert(mContext);
				}
			} else {
				if (showTip) {
					AlertDialogUtil.dismissAlert(mContext);
				}
			}
		}
	}

	/**跟后台交互失败*/
	private void requestFail(String desc){
		// Shown whatever autoClose and showTip are, with the server's description appended.
		if (newDialog) {
			AlertDialogUtil_New.showAlertDialog(mContext, "客户端请求失败,原因:"
					+desc);
		} else {
			AlertDialogUtil.showAlertDialog(mContext, "客户端请求失败,原因:"
					+ desc);
		}
	}

	/**登录超时*/
	private void requestOvertime(){
		// Both branches route to the first-screen path after dismissal, with no per-package choice
		// as in BaseHttpTaskCallBack.
		if (newDialog) {
			AlertDialogUtil_New.showAlertDialog(mContext, "提示",
					"登录超时,请退出重新登录", new AlertDialogUtil_New.AlertDialogListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							ARouter.getInstance().build("/first/FirstActivity").navigation();
						}
					});

		} else {
			AlertDialogUtil.showAlertDialog(mContext, "提示", "登录超时,请退出重新登录",
					new AlertDialogUtil.AlertDialogListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							ARouter.getInstance().build("/first/FirstActivity").navigation();
						}

					});
		}
	}
}
