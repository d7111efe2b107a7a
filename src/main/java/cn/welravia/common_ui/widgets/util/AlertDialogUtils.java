/*
 * Builds and shows prompt, confirmation, loading, edit and bottom-menu dialogs, and tracks at most
 * one dialog per context in the shared static dialogMap. Most builders first call dismissAlert to
 * close and forget the tracked dialog for that context, then configure a new dialog and pass it to
 * showStyleDialog or showDialogWrap. showStyleDialog sets the activity as owner and shows and
 * registers the dialog only for an activity that is not finishing; showDialogWrap registers a
 * dialog only if it already has an owner activity. Button clicks reach callers through
 * AlertDialogListener or EditAlertDialogListener.
 */
package cn.welravia.common_ui.widgets.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.welravia.common_ui.R;
import cn.welravia.wisdom.city.common.dialog.CustomDialog;
import cn.welravia.wisdom.city.common.dialog.CustomLeaderDialog;
import cn.welravia.common_ui.widgets.view.CustomLoadingDialog;
import cn.welravia.common_ui.widgets.dialog.EditDialog;
import cn.welravia.common_ui.widgets.view.CommonDialog;

import java.util.HashMap;

/**
 * 弹出框工具类
 * 
 * @api {Java} AlertDialogUtils:AlertDialogUtils-弹出框工具类
 * @apiGroup common_ui
 * @apiName AlertDialogUtils
 */
public class AlertDialogUtils {

	/**
	 * Holds at most one tracked dialog per context, keyed by context.toString(); a newer dialog
	 * for the same context replaces the older entry, and dismissAlert removes the entry.
	 */
	public static HashMap<String, Dialog> dialogMap = new HashMap<String, Dialog>();

	/**
	 * 统一显示传递过来的dialog弹框
	 */
	public static void showDialog(Context context, Dialog dialog) {
		// Closing the tracked dialog first means a newly registered dialog never leaves an older
		// one for the same context still open and untracked.
		AlertDialogUtils.dismissAlert(context);
		// Uses the registering overload, so this dialog is tracked only if the caller already gave
		// it an owner activity.
		AlertDialogUtils.showDialogWrap(context, dialog);
	}

	/**
	 * 统一显示弹框
	 * 
	 * @param context
	 * @param dialog
	 */
	private static void showDialogWrap(Context context, Dialog dialog,
			Boolean extendToList) {
		// Any exception thrown while showing is printed and swallowed, so callers get no signal
		// that the dialog did not appear.
		try {
			// An activity context must not be finishing before show() is called; any other
			// non-null context is shown without that check.
			if (context instanceof Activity) {
				Activity activity = (Activity) context;
				if (activity != null && !activity.isFinishing()
						&& dialog != null) {
					// Passing false, or a dialog with no owner activity, shows the dialog without
					// registering it, so dismissAlert will not close it later.
					if (extendToList && dialog.getOwnerActivity() != null)
						dialogMap.put(context.toString(), dialog);
					dialog.show();
				}
			} else {
				if (context != null && dialog != null) {
					if (extendToList && dialog.getOwnerActivity() != null)
						dialogMap.put(context.toString(), dialog);
					dialog.show();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 统一显示弹框
	 * 
	 * @param context
	 * @param dialog
	 */
	private static void showDialogWrap(Context context, Dialog dialog) {
		// The default for every internal caller is to register the dialog when it has an owner
		// activity.
		showDialogWrap(context, dialog, true);
	}

	/**
	 * 显示提示对话框
	 * @param context
	 * @param content
	 * @return
	 */
	public static Dialog showAlertDialog(Context context, String content) {
		// With a null listener, the confirm button still dismisses the dialog, because the
		// four-argument overload dismisses after any listener.
		return AlertDialogUtils.showAlertDialog(context, content, null);
	}

	/**
	 * 显示提示对话框
	 * @param context
	 * @param content
	 * @param listener
	 * @return
	 */
	public static Dialog showAlertDialog(Context context, String content,
			final AlertDialogListener listener) {
		// Supplies the fixed 提示 title and delegates.
		return showAlertDialog(context, "提示", content, listener);
	}

	/**
	 * 显示提示对话框
	 * @param context
	 * @param title
	 * @param content
	 * @param listener
	 * @return
	 */
	public static Dialog showAlertDialog(Context context, String title,
			String content, final AlertDialogListener listener) {
		// Drops the tracked dialog for this context before building the new one.
		dismissAlert(context);
		final CommonDialog dialog = new CommonDialog(context);
		dialog.setMessage(content);
		dialog.setTitleText(title);
		// The confirm button reports which = 0 and then always dismisses, whether or not a
		// listener is given, so listeners do not need to close the dialog.
		dialog.setPositiveButton("确定",
				new CommonDialog.CommonDialogListener() {
					@Override
					public void onClick(DialogInterface dialog) {
						if (listener != null) {
							listener.onClick(dialog, 0);
						}
						dialog.dismiss();
					}
				});
		showDialogWrap(context, dialog);
		return dialog;
	}

	/**
	 * 显示提示对话框
	 *
	 * @param title
	 * @param content
	 * @return
	 */
	public static Dialog showAlertDialog(Context context, String title,
										 String content, String okMsg, String cancelMsg,
										 final AlertDialogListener okListener,
										 final AlertDialogListener cancelListener) {
		dismissAlert(context);
		final CommonDialog dialog = new CommonDialog(context);
		dialog.setMessage(content);
		dialog.setTitleText(title);
		
		// Both buttons dismiss after their listener runs. Confirm passes which = 0 and cancel
		// passes which = 1.
		dialog.setPositiveButton(okMsg,
				new CommonDialog.CommonDialogListener() {
					@Override
					public void onClick(DialogInterface dialog) {
						if (okListener != null) {
							okListener.onClick(dialog, 0);
						}
						dialog.dismiss();
					}
				});
		dialog.setNegativeButton(cancelMsg,
				new CommonDialog.CommonDialogListener() {
					@Override
					public void onClick(DialogInterface dialog) {
						if (cancelListener != null) {
							cancelListener.onClick(dialog, 1);
						}
						dialog.dismiss();
					}
				});
		showDialogWrap(context, dialog);
		return dialog;
	}
	/**
	 * 显示提示对话框
	 *
	 * @param title
	 * @param content
	 * @return
	 */
	public static Dialog showAlertDialog(Context context, String title,
										 String content, String okMsg, String otherMsg,String cancelMsg,
										 final AlertDialogListener okListener,
										 final AlertDialogListener otherListener,
										 final AlertDialogListener cancelListener) {
		dismissAlert(context);
		// Uses the platform AlertDialog.Builder instead of CommonDialog, so listeners receive the
		// platform button constants as which, not 0, 1 and 2.
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				context);
		builder.setMessage(content);
		builder.setTitle(title);
		// Not cancelable, so the back key and outside touches do not close it, and only the three
		// buttons do.
		builder.setCancelable(false);
		builder.setPositiveButton(okMsg,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (okListener != null) {
							okListener.onClick(dialog, which);
						}
					}
				});
		
		builder.setNeutralButton(otherMsg,
				new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (otherListener != null) {
							otherListener.onClick(dialog, which);
						}
					}
				});
		// With no cancel listener, the dialog is dismissed here. A supplied listener takes over
		// that click.
		builder.setNegativeButton(cancelMsg,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (cancelListener != null) {
							cancelListener.onClick(dialog, which);
						} else {
							dialog.dismiss();
						}
					}
				});
		Dialog dialog = builder.create();
		showDialogWrap(context, dialog);
		return dialog;
	}
	
	/**
	 * 显示加载中对话框
	 */
	public static AlertDialog showLoadingDialog(Context context) {
		// context must be non-null here, unlike dismissAlert, because the message is read from the
		// R.string.loading resource.
		String msg = context.getResources().getString(R.string.loading);
		return showLoadingDialog(context, msg);
	}

	/**
	 * 显示加载中对话框
	 */
	public static AlertDialog showLoadingDialog(Context context, String msg) {
		// Goes through showStyleDialog, so the dialog is shown and tracked only for an activity
		// context that is not finishing. Otherwise it is returned unshown.
		CustomLoadingDialog progressDialog = new CustomLoadingDialog(context,
				msg);
		AlertDialogUtils.showStyleDialog(context, progressDialog);
		return progressDialog;
	}

	/**
	 * 显示加载中对话框
	 * 
	 * @param context
	 * @param msg
	 * @param cancelable
	 * @return
	 */
	public static AlertDialog showLoadingDialog(Context context, String msg,
			boolean cancelable) {
		CustomLoadingDialog progressDialog = new CustomLoadingDialog(context,
				msg);
		// One flag controls both the back key and touches outside the dialog.
		progressDialog.setCancelable(cancelable);
		progressDialog.setCanceledOnTouchOutside(cancelable);
		AlertDialogUtils.showStyleDialog(context, progressDialog);
		return progressDialog;
	}

	/**
	 * 取消对话框显示
	 */
	public static void dismissAlert(Context context) {
		// A null context has no entry to look up and is ignored.
		if (context == null)
			return;
		// The entry is removed before any check, so it is dropped even when the dialog is already
		// hidden or its activity is finishing.
		Dialog ownDialog = dialogMap.remove(context.toString());
		if (ownDialog != null && ownDialog.isShowing()) {
			// The owner activity is set only by showStyleDialog; dialogs shown through
			// showDialogWrap have none and are not registered, so they stay open.
			Activity activity = ownDialog.getOwnerActivity();
			// A finishing owner activity skips dismiss(). Because the map entry is already gone,
			// such a dialog is simply no longer tracked.
			if (activity != null && !activity.isFinishing()
					&& ownDialog.isShowing()) {
				ownDialog.dismiss();
				dialogMap.remove(context.toString());
			}
		}
	}

	/**
	 * 弹出风格对话框
	 */

	public static void showStyleDialog(Context context, Dialog alertDialog) {
		// Builders that already called dismissAlert trigger it a second time here; that call finds
		// no entry and does nothing.
		dismissAlert(context);

		// For a non-activity context, the dialog is neither shown nor registered, yet the builders
		// still return it.
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			// The owner is set even if the activity is finishing and the dialog is then not shown.
			alertDialog.setOwnerActivity(activity);
			if (activity != null && !activity.isFinishing()) {
				alertDialog.show();
				// Registration happens after show(), so a show() that throws leaves no entry.
				// Unlike showDialogWrap, that exception reaches the caller.
				dialogMap.put(context.toString(), alertDialog);
			}
		}
	}

	/**
	 * 风格对话框
	 */
	public static Dialog showStyleAlertDialog(Context context, String content) {
		// With a null listener, the confirm button simply dismisses.
		return AlertDialogUtils.showStyleAlertDialog(context, content, null);
	}

	/**
	 * 风格提示对话框，标题使用默认值
	 */
	public static Dialog showStyleAlertDialog(Context context, String content,
			final AlertDialogListener listener) {
		// Supplies the fixed 提示 title and delegates.
		return showStyleAlertDialog(context, "提示", content, listener);
	}

	/**
	 * 风格提示对话框
	 */
	public static Dialog showStyleAlertDialog(Context context, String title,
			String content, final AlertDialogListener listener) {
		// No explicit dismissAlert is needed here because showStyleDialog performs it before
		// showing.
		final CustomDialog dialog = new CustomDialog(context);
		dialog.setMessage(content);
		dialog.setTitleText(title);
		// A non-null listener replaces the default dismiss, so it must close the dialog itself if
		// needed. It receives which = 0.
		dialog.setPositiveButton("确定", new CustomDialog.CustomDialogListener() {
			@Override
			public void onClick(DialogInterface dialog) {
				if (listener != null) {
					listener.onClick(dialog, 0);
				} else {
					dialog.dismiss();
				}
			}
		});
		showStyleDialog(context, dialog);
		return dialog;
	}

	/**
	 * 风格提示对话框
	 */
	public static Dialog showStyleAlertDialog(Context context, String title,
			String content, String okMsg, String cancelMsg,
			final AlertDialogListener okListener,
			final AlertDialogListener cancelListener) {
		// Each button dismisses only when its listener is null. Confirm reports which = 0 and
		// cancel reports which = 1 to the listener.
		dismissAlert(context);
		final CustomDialog dialog = new CustomDialog(context);
		dialog.setMessage(content);
		dialog.setTitleText(title);
		dialog.setPositiveButton(okMsg, new CustomDialog.CustomDialogListener() {
			@Override
			public void onClick(DialogInterface dialog) {
				if (okListener != null) {
					okListener.onClick(dialog, 0);
				} else {
					dialog.dismiss();
				}
			}
		});
		dialog.setNegativeButton(cancelMsg,
				new CustomDialog.CustomDialogListener() {
					@Override
					public void onClick(DialogInterface dialog) {
						if (cancelListener != null) {
							cancelListener.onClick(dialog, 1);
						} else {
							dialog.dismiss();
						}
					}
				});
		showStyleDialog(context, dialog);
		return dialog;
	}

	/**
	 * 风格提示对话框(消息，确认按钮,取消按钮可以编辑，其他都是默认值)
	 */
	public static Dialog showStyleAlertDialog(Context context, String title,
			String content, String okMsg, String cancelMsg,
			final AlertDialogListener okListener,
			final AlertDialogListener cancelListener, int messageGravity) {
		dismissAlert(context);
		final CustomDialog dialog = new CustomDialog(context);
		dialog.setMessage(content);
		dialog.setTitleText(title);
		dialog.setTitButtonVisibility(messageGravity);
		dialog.setPositiveButton(okMsg, new CustomDialog.CustomDialogListener() {
			@Override
			public void onClick(DialogInterface dialog) {
				if (okListener != null) {
					okListener.onClick(dialog, 0);
				} else {
					dialog.dismiss();
				}
			}
		});
		dialog.setNegativeButton(cancelMsg,
				new CustomDialog.CustomDialogListener() {
					@Override
					public void onClick(DialogInterface dialog) {
						if (cancelListener != null) {
							cancelListener.onClick(dialog, 1);
						} else {
							dialog.dismiss();
						}
					}
				});
		showStyleDialog(context, dialog);
		return dialog;
	}

	/**
	 * 风格提示对话框(消息，确认按钮,取消按钮可以编辑，其他都是默认值,是否允许点击返回键可编辑)
	 */
	public static Dialog showStyleAlertDialog(Context context, String title,
			String content, String okMsg, String cancelMsg,
			final AlertDialogListener okListener,
			final AlertDialogListener cancelListener, int messageGravity,
			boolean isBackKeyAble) {
		dismissAlert(context);
		final CustomDialog dialog = new CustomDialog(context);
		dialog.setMessage(content);
		dialog.setTitleText(title);
		dialog.setTitButtonVisibility(messageGravity);
		// Apart from the back-key setting, the buttons behave exactly as in the previous overload.
		dialog.setBackKeyAble(isBackKeyAble);
		dialog.setPositiveButton(okMsg, new CustomDialog.CustomDialogListener() {
			@Override
			public void onClick(DialogInterface dialog) {
				if (okListener != null) {
					okListener.onClick(dialog, 0);
				} else {
					dialog.dismiss();
				}
			}
		});
		dialog.setNegativeButton(cancelMsg,
				new CustomDialog.CustomDialogListener() {
					@Override
					public void onClick(DialogInterface dialog) {
						if (cancelListener != null) {
							cancelListener.onClick(dialog, 1);
						} else {
							dialog.dismiss();
						}
					}
				});
		showStyleDialog(context, dialog);
		return dialog;
	}

	/**
	 * 风格提示对话框
	 */
	public static Dialog showStyleAlertDialog(Context context, String title,
			String content, String okMsg, String otherMsg, String cancelMsg,
			final AlertDialogListener okListener,
			final AlertDialogListener otherListener,
			final AlertDialogListener cancelListener) {
		dismissAlert(context);
		final CustomDialog dialog = new CustomDialog(context);
		dialog.setMessage(content);
		dialog.setTitleText(title);
		dialog.setPositiveButton(okMsg, new CustomDialog.CustomDialogListener() {
			@Override
			public void onClick(DialogInterface dialog) {
				if (okListener != null) {
					okListener.onClick(dialog, 0);
				} else {
					dialog.dismiss();
				}
			}
		});
		// The neutral button reports which = 2, and like the others it dismisses only when its
		// listener is null.
		dialog.setNeutralButton(otherMsg,
				new CustomDialog.CustomDialogListener() {
					@Override
					public void onClick(DialogInterface dialog) {
						if (otherListener != null) {
							otherListener.onClick(dialog, 2);
						} else {
							dialog.dismiss();
						}
					}
				});
		dialog.setNegativeButton(cancelMsg,
				new CustomDialog.CustomDialogListener() {
					@Override
					public void onClick(DialogInterface dialog) {
						if (cancelListener != null) {
							cancelListener.onClick(dialog, 1);
						} else {
							dialog.dismiss();
						}
					}
				});
		showStyleDialog(context, dialog);
		return dialog;
	}

	/**
	 * 编辑主题弹框对话框
	 */
	public static Dialog showEditDialog(Context context, String title,
			String content, String okMsg, String cancelMsg,
			final EditAlertDialogListener okListener,
			final EditAlertDialogListener cancelListener, int editType,
			int maxLength) {
		dismissAlert(context);
		final EditDialog dialog = new EditDialog(context, editType, maxLength);
		dialog.setEdit(content);
		dialog.setTitleText(title);
		// Both buttons hand their listener the msg string supplied by EditDialog; a non-null
		// listener replaces the default dismiss.
		dialog.setPositiveButton(okMsg, new EditDialog.EditDialogListener() {
			@Override
			public void onClick(DialogInterface dialog, String msg) {
				if (okListener != null) {
					okListener.onClick(dialog, msg);
				} else {
					dialog.dismiss();
				}
			}
		});
		dialog.setNegativeButton(cancelMsg, new EditDialog.EditDialogListener() {
			@Override
			public void onClick(DialogInterface dialog, String msg) {
				if (cancelListener != null) {
					cancelListener.onClick(dialog, msg);
				} else {
					dialog.dismiss();
				}
			}
		});
		showStyleDialog(context, dialog);
		return dialog;
	}

	/**
	 * 自定义底部弹出框
	 * 
	 * @param mContext
	 * @param listener
	 * @return
	 */
	public static CustomLeaderDialog showLeaderDialog(Context mContext,
			final AlertDialogListener listener) {
		CustomLeaderDialog dialog = new CustomLeaderDialog(mContext);
		// listener must not be null, because every menu click forwards the menu id to it as which
		// without a check.
		dialog.setCustomDialogListener(new CustomLeaderDialog.CustomLeaderDialogListener() {

			@Override
			public void onMenuClick(DialogInterface dialog, int menuId) {
				listener.onClick(dialog, menuId);
			}
		});

		// This has no owner activity, so it is not registered and dismissAlert leaves it showing.
		showDialogWrap(mContext, dialog);
		return dialog;
	}

	/**
	 * 对话框触发回调方法
	 */
	public interface AlertDialogListener {
		/**
		 * which is 0 for confirm, 1 for cancel and 2 for neutral with CommonDialog and
		 * CustomDialog, a platform button constant with AlertDialog.Builder, and a menu id from
		 * showLeaderDialog.
		 */
		public void onClick(DialogInterface dialog, int which);
	}

	/**
	 * 编辑框触发回调方法
	 */
	public interface EditAlertDialogListener {
		/**
		 * edit carries the string that EditDialog passes for either button.
		 */
		public void onClick(DialogInterface dialog, String edit);
	}
}
