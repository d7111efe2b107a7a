/*
 * Static helpers that show simple dialogs and remember at most one per context, keyed by
 * context.toString(). Each new dialog first dismisses the one already shown for that context. keep
 * registers a dialog and clears its entry once it is dismissed, unless a newer dialog has already
 * taken the key. dismissAlert and cancelAlert close the remembered dialog on request.
 */
package cn.welravia.common.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.HashMap;

/**
 * 弹出框工具类<br/>
 * 
 */
public class Alert {
	/**
	 * Keyed by context.toString(), which by default includes an identity hash, so two activity
	 * instances get separate entries. The capacity of 3 is only a sizing hint.
	 */
	private static HashMap<String, Dialog> dlgMap = new HashMap<String, Dialog>(3);

	/**
	 * 弹出确认/取消提示框
	 * 
	 * @param context
	 * @param msg
	 * @param onConfirm
	 * @param onCancel
	 * @return
	 */
	public static AlertDialog showConfirm(Context context, String msg, DialogInterface.OnClickListener onConfirm,
			DialogInterface.OnClickListener onCancel) {
		// Closing the previous dialog before registering this one keeps one entry per context.
		dismissAlert(context);
		AlertDialog alert = new AlertDialog.Builder(context).create();
		keep(context, alert);
		alert.setTitle("提示");
		alert.setMessage(msg);
		alert.setButton("确定", onConfirm);
		alert.setButton2("取消", onCancel);
		alert.show();
		return alert;
	}
	
	public static AlertDialog showYesOrNo(Context context, String msg, DialogInterface.OnClickListener onYes,
			DialogInterface.OnClickListener onNo) {
		dismissAlert(context);
		AlertDialog alert = new AlertDialog.Builder(context).create();
		keep(context, alert);
		alert.setTitle("提示");
		alert.setMessage(msg);
		alert.setButton("是", onYes);
		alert.setButton2("否", onNo);
		alert.show();
		return alert;
	}

	/**
	 * 弹出提示框
	 * 
	 * @param context
	 * @param msg
	 * @return
	 */
	public static AlertDialog showMessage(Context context, String msg) {
		return showMessage(context, msg, null);
	}

	/**
	 * 弹出提示框
	 * 
	 * @param context
	 * @param msg
	 * @param onConfirm
	 * @return
	 */
	public static AlertDialog showMessage(Context context, String msg, DialogInterface.OnClickListener onConfirm) {
		dismissAlert(context);
		AlertDialog alert = new AlertDialog.Builder(context).create();
		keep(context, alert);
		alert.setTitle("提示");
		alert.setMessage(msg);
		// A null listener is replaced by one that only cancels the dialog.
		alert.setButton("确定", (onConfirm != null ? onConfirm : new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		}));
		alert.show();
		return alert;
	}

	/**
	 * 弹出圆圈，等待框
	 * 
	 * @param context
	 * @param msg
	 * @return
	 */
	public static ProgressDialog showWaitingMsg(Context context, String msg) {
		dismissAlert(context);
		// The four-argument ProgressDialog.show makes an indeterminate dialog that the back key
		// cannot cancel.
		ProgressDialog dialog = ProgressDialog.show(context, "提示", msg, true);
		keep(context, dialog);
		return dialog;
	}

	/**
	 * 弹出圆圈，等待框
	 * 
	 * @param context
	 * @param msg
	 * @param onCancel
	 * @return
	 */
	public static ProgressDialog showWaitingMsg(Context context, String msg, DialogInterface.OnCancelListener onCancel) {
		return showWaitingMsg(context, "提示", msg, onCancel);
	}

	/**
	 * 弹出圆圈，等待框
	 * 
	 * @param context
	 * @param title
	 * @param msg
	 * @param onCancel
	 * @return
	 */
	public static ProgressDialog showWaitingMsg(Context context, String title, String msg,
			DialogInterface.OnCancelListener onCancel) {
		dismissAlert(context);
		// Cancelable: the back key runs onCancel, then the dialog is dismissed, which lets keep's
		// listener drop the entry.
		ProgressDialog dialog = ProgressDialog.show(context, title, msg, true, true, onCancel);
		keep(context, dialog);
		return dialog;
	}

	/**
	 * 关闭弹出框
	 * 
	 * @param context
	 */
	public static void cancelAlert(Context context) {
		Dialog dlg = dlgMap.get(context.toString());
		if (dlg != null && dlg.isShowing()) {
			// Unlike dismissAlert, cancel runs the dialog's cancel listener before it dismisses.
			// The entry is then removed by keep's dismiss listener.
			dlg.cancel();
		}
	}

	/**
	 * 记下 context 的弹出框；它无论怎样关闭都离开记录，除非已有更新的弹出框顶替它
	 */
	private static void keep(Context context, Dialog dialog) {
		final String key = context.toString();
		dlgMap.put(key, dialog);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface closed) {
				// Identity check: a late dismissal of an older dialog must not remove a newer
				// dialog stored under the same key.
				if (dlgMap.get(key) == closed) {
					dlgMap.remove(key);
				}
			}
		});
	}

	/**
	 * 关闭弹出框
	 * 
	 * @param context
	 */
	public static void dismissAlert(Context context) {
		Dialog dlg = dlgMap.get(context.toString());
		// Only a dialog that is currently showing is closed; a hidden one stays registered.
		if (dlg != null && dlg.isShowing()) {
			dlg.dismiss();
			// Removes the entry at once; the dismiss listener may run as well and finds nothing
			// left to remove.
			dlgMap.remove(context.toString());
		}
	}
}
