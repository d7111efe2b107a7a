/*
 * Static helpers that build loading dialogs, one- to three-button CustomDialogs, edit dialogs and
 * the leader dialog. Most of them show the dialog through showDialog. showDialog keeps one tracked
 * dialog per context in the static dialogMap, keyed by context.toString(), and closes the previous
 * dialog for that key first. Button callbacks report which = 0 for positive, 1 for negative and 2
 * for neutral. When no listener is given, the button just dismisses the dialog.
 */
package cn.welravia.wisdom.city.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.welravia.common_ui.widgets.dialog.EditDialog;
import cn.welravia.common_ui.widgets.view.CustomLoadingDialog;
import cn.welravia.wisdom.city.R;

import java.util.HashMap;

public class AlertDialogUtils {

    /**
     * In this class, which is 0 for the positive button, 1 for the negative button and 2 for the
     * neutral button.
     */
    public interface AlertDialogListener {
        void onClick(DialogInterface dialog, int which);
    }

    /**
     * Receives the edit dialog's text when either of its buttons is pressed.
     */
    public interface EditAlertDialogListener {
        void onClick(DialogInterface dialog, String content);
    }

    /**
     * Static and keyed by context.toString(), so it holds at most one dialog per context. An entry
     * stays until dismissAlert for that context or a later showDialog replaces it.
     */
    public static HashMap<String, Dialog> dialogMap = new HashMap<String, Dialog>();

    public static AlertDialog showLoadingDialog(Context context) {
        // Uses the msg_load_ing string resource as the default loading message.
        return showLoadingDialog(context, context.getResources().getString(R.string.msg_load_ing));
    }

    public static AlertDialog showLoadingDialog(Context context, String msg) {
        CustomLoadingDialog pd = new CustomLoadingDialog(context, msg);
        showDialog(context, pd);
        return pd;
    }

    /**
     * isCancel sets both back-key cancelling and cancelling on a touch outside.
     */
    public static AlertDialog showLoadingDialog(Context context, String msg, boolean isCancel) {
        CustomLoadingDialog pd = new CustomLoadingDialog(context, msg);
        pd.setCancelable(isCancel);
        pd.setCanceledOnTouchOutside(isCancel);
        showDialog(context, pd);
        return pd;
    }

    /**
     * 关闭dialog
     * 
     * @param mContext
     */
    public static void dismissAlert(Context mContext) {
        // A null context is ignored.
        if (mContext != null) {
            // The entry is removed before any checks, so it leaves the map even when the dialog is
            // not dismissed. That happens when the dialog is not showing, or its owner activity is
            // null or finishing.
            Dialog mDialog = dialogMap.remove(mContext.toString());
            if (mDialog != null && mDialog.isShowing()) {
                // The owner activity is set only by showDialog for Activity contexts, so other
                // dialogs are never dismissed here.
                Activity acti = mDialog.getOwnerActivity();
                if (acti != null && !acti.isFinishing() && mDialog.isShowing()) {
                    mDialog.dismiss();
                    dialogMap.remove(mContext.toString());
                }
            }

        }
    }

    public static void showDialog(Context mContext, Dialog dialog) {
        // Closing the old dialog before putting the new one matters: in the other order,
        // dismissAlert would remove the new dialog's entry instead.
        dismissAlert(mContext);
        // For a non-Activity context the dialog is recorded here but never shown.
        dialogMap.put(mContext.toString(), dialog);
        if (mContext instanceof Activity) {
            Activity acti = (Activity) mContext;
            // dismissAlert needs this owner to allow a later dismiss.
            dialog.setOwnerActivity(acti);
            if (acti != null && !acti.isFinishing()) {
                dialog.show();
            }
            dialogMap.put(mContext.toString(), dialog);
        }
    }

    /**
     * 通用dialog
     */
    public static Dialog showAlertDialog(Context mContext, String message) {
        return showAlertDialog(mContext, message, null);
    }

    public static Dialog showAlertDialog(Context mContext, String message,
            final AlertDialogListener alertDialogListener) {
        // Uses 提示 as the title.
        return showAlertDialog(mContext, "提示", message, alertDialogListener);
    }

    /**
     * With a listener, pressing the button does not dismiss the dialog, so the listener must
     * dismiss it. With no listener, the button dismisses it.
     */
    public static Dialog showAlertDialog(Context mContext, String titleText, String message,
            final AlertDialogListener alertDialogListener) {
        CustomDialog alertDialog = new CustomDialog(mContext);
        alertDialog.setMessage(message);
        alertDialog.setTitleText(titleText);
        alertDialog.setPositiveButton("确定", new CustomDialog.CustomDialogListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                if (alertDialogListener != null) {
                    alertDialogListener.onClick(dialog, 0);
                } else {
                    dialog.dismiss();
                }
            }
        });
        showDialog(mContext, alertDialog);
        return alertDialog;
    }

    /**
     * Two-button dialog: the positive button reports 0 to the first listener and the negative
     * button reports 1 to the second.
     */
    public static Dialog showAlertDialog(Context mContext, String titleText, String message,
            String btnOkMsg, String btnCancelMsg, final AlertDialogListener alertDialogListener,
            final AlertDialogListener alertDialogListener1) {
        dismissAlert(mContext);
        CustomDialog alertDialog = new CustomDialog(mContext);
        alertDialog.setMessage(message);
        alertDialog.setTitleText(titleText);
        alertDialog.setPositiveButton(btnOkMsg, new CustomDialog.CustomDialogListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                if (alertDialogListener != null) {
                    alertDialogListener.onClick(dialog, 0);
                } else {
                    dialog.dismiss();
                }
            }
        });
        alertDialog.setNegativeButton(btnCancelMsg, new CustomDialog.CustomDialogListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                if (alertDialogListener1 != null) {
                    alertDialogListener1.onClick(dialog, 1);
                } else {
                    dialog.dismiss();
                }
            }
        });
        showDialog(mContext, alertDialog);
        return alertDialog;

    }

    public static Dialog showAlertDialog(Context mContext, String titleText, String message,
            String btnOkMsg, String btnCancelMsg, final AlertDialogListener alertDialogListener,
            final AlertDialogListener alertDialogListener1, int isTitClickable) {
        dismissAlert(mContext);
        CustomDialog alertDialog = new CustomDialog(mContext);
        alertDialog.setMessage(message);
        alertDialog.setTitleText(titleText);
        // isTitClickable goes straight to View.setVisibility on the close button, so it must be a
        // View visibility constant, not a flag.
        alertDialog.setTitButtonVisibility(isTitClickable);
        alertDialog.setPositiveButton(btnOkMsg, new CustomDialog.CustomDialogListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                if (alertDialogListener != null) {
                    alertDialogListener.onClick(dialog, 0);
                } else {
                    dialog.dismiss();
                }
            }
        });
        alertDialog.setNegativeButton(btnCancelMsg, new CustomDialog.CustomDialogListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                if (alertDialogListener1 != null) {
                    alertDialogListener1.onClick(dialog, 1);
                } else {
                    dialog.dismiss();
                }
            }
        });
        showDialog(mContext, alertDialog);
        return alertDialog;

    }

    /**
     * 点击X退出
     * 
     * @param mContext
     * @param titleText
     * @param message
     * @param btnOkMsg
     * @param btnCancelMsg
     * @param alertDialogListener
     * @param alertDialogListener1
     * @param isTitClickable
     * @param isBackKeyAble
     * @return
     */
    public static Dialog showAlertDialog(Context mContext, String titleText, String message,
            String btnOkMsg, String btnCancelMsg, final AlertDialogListener alertDialogListener,
            final AlertDialogListener alertDialogListener1, int isTitClickable,
            boolean isBackKeyAble) {
        dismissAlert(mContext);
        CustomDialog alertDialog = new CustomDialog(mContext);
        alertDialog.setMessage(message);
        alertDialog.setTitleText(titleText);
        alertDialog.setTitButtonVisibility(isTitClickable);
        // Passed to setCancelable, so the back key closes the dialog only when this is true.
        alertDialog.setBackKeyAble(isBackKeyAble);
        alertDialog.setPositiveButton(btnOkMsg, new CustomDialog.CustomDialogListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                if (alertDialogListener != null) {
                    alertDialogListener.onClick(dialog, 0);
                } else {
                    dialog.dismiss();
                }
            }
        });
        alertDialog.setNegativeButton(btnCancelMsg, new CustomDialog.CustomDialogListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                if (alertDialogListener1 != null) {
                    alertDialogListener1.onClick(dialog, 1);
                } else {
                    dialog.dismiss();
                }
            }
        });
        showDialog(mContext, alertDialog);
        return alertDialog;

    }

    /**
     * Three buttons: the second listener serves the neutral button with which = 2, and the third
     * serves the negative button with which = 1.
     */
    public static Dialog showAlertDialog(Context mContext, String titleText, String message,
            String btnOkMsg, String btnNeutralMsg, String btnCancelMsg,
            final AlertDialogListener alertDialogListener,
            final AlertDialogListener alertDialogListener1,
            final AlertDialogListener alertDialogListener2) {
        dismissAlert(mContext);
        CustomDialog alertDialog = new CustomDialog(mContext);
        alertDialog.setMessage(message);
        alertDialog.setTitleText(titleText);
        alertDialog.setPositiveButton(btnOkMsg, new CustomDialog.CustomDialogListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                if (alertDialogListener != null) {
                    alertDialogListener.onClick(dialog, 0);
                } else {
                    dialog.dismiss();
                }
            }
        });
        alertDialog.setNeutralButton(btnNeutralMsg, new CustomDialog.CustomDialogListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                if (alertDialogListener1 != null) {
                    alertDialogListener1.onClick(dialog, 2);
                } else {
                    dialog.dismiss();
                }
            }
        });
        alertDialog.setNegativeButton(btnCancelMsg, new CustomDialog.CustomDialogListener() {
            @Override
            public void onClick(DialogInterface dialog) {
                if (alertDialogListener2 != null) {
                    alertDialogListener2.onClick(dialog, 1);
                } else {
                    dialog.dismiss();
                }
            }
        });
        showDialog(mContext, alertDialog);
        return alertDialog;

    }

    /**
     * 带输入框的dialog
     */
    public static Dialog showEditDialog(Context mContext, String titleText, String defaultStr,
            String btnOkMsg, String btnCancelMsg, final EditAlertDialogListener alertDialogListener,
            final EditAlertDialogListener alertDialogListener1, int inputType, int maxLength) {
        dismissAlert(mContext);
        // inputType and maxLength are handed to EditDialog, and both listeners receive the current
        // text.
        EditDialog alertDialog = new EditDialog(mContext, inputType, maxLength);
        alertDialog.setEdit(defaultStr);
        alertDialog.setTitleText(titleText);
        alertDialog.setPositiveButton(btnOkMsg, new EditDialog.EditDialogListener() {
            @Override
            public void onClick(DialogInterface dialog, String content) {
                if (alertDialogListener != null) {
                    alertDialogListener.onClick(dialog, content);
                } else {
                    dialog.dismiss();
                }
            }
        });
        alertDialog.setNegativeButton(btnCancelMsg, new EditDialog.EditDialogListener() {
            @Override
            public void onClick(DialogInterface dialog, String content) {
                if (alertDialogListener1 != null) {
                    alertDialogListener1.onClick(dialog, content);
                } else {
                    dialog.dismiss();
                }
            }
        });
        showDialog(mContext, alertDialog);
        return alertDialog;
    }

    /**
     * 领导专用 dialog
     */
    public static CustomLeaderDialog showLeaderDialog(Context mContext,
            final AlertDialogListener alertDialogListener) {
        // This dialog skips showDialog, so it is not recorded in dialogMap and dismissAlert does
        // not close it. alertDialogListener is called without a null check, so it must not be
        // null.
        CustomLeaderDialog alertDialog = new CustomLeaderDialog(mContext);
        alertDialog.setCustomDialogListener(new CustomLeaderDialog.CustomLeaderDialogListener() {
            @Override
            public void onMenuClick(DialogInterface dialog, int
                    which) {
                // which is the menu number from CustomLeaderDialog, 1 to 3.
                alertDialogListener.onClick(dialog, which);
            }
        });
        alertDialog.show();
        return alertDialog;
    }
}
