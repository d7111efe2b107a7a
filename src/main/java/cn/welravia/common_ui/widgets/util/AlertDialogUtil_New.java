/*
 * Shows dialogs while tracking at most one per context in a static map. Each public show method
 * calls dismissAlert for the context, then builds a CommonLoadingDialog or CommonDialog, or takes
 * the caller's dialog, and hands it to showDialogWrap. showDialogWrap records the dialog, shows
 * it, and installs a dismiss listener, so that the entry also leaves the map whenever the dialog
 * closes on its own. Button wrappers pass which = 0, 1 or 2 to the caller's listener for positive,
 * negative and neutral, or dismiss the dialog when no listener is set.
 */
package cn.welravia.common_ui.widgets.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import cn.welravia.common_ui.R;
import cn.welravia.common_ui.widgets.view.CommonDialog;
import cn.welravia.common_ui.widgets.view.CommonDialog.CommonDialogListener;
import cn.welravia.common_ui.widgets.view.CommonLoadingDialog;

import java.util.HashMap;

public class AlertDialogUtil_New {

    /**
     * Keyed by context.toString(), with strong references held until an entry is removed, at the
     * latest when its dialog is dismissed.
     */
    private static HashMap<String,Dialog> dialogMap = new HashMap<String, Dialog>();

    /**
     * show dialog wrap
     *
     * @param context
     * @param dialog
     */
    private static void showDialogWrap(Context context,Dialog dialog,Boolean stronglyShow){
        try{
            // The listener is set even when the activity is finishing and nothing is shown or
            // recorded; in that case it can never remove another dialog's entry.
            if(stronglyShow && dialog != null){
                // A dialog closed by its own button or back key leaves the map too, so the entry
                // does not outlive the screen.
                final String key = String.valueOf(context);
                // A Dialog holds a single dismiss listener, so this replaces any listener set by a
                // caller of showDialog.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface closed) {
                        // The identity check protects a newer dialog's entry. If dismissAlert
                        // closed dialog A and dialog B is already stored under the key when A's
                        // callback runs, B stays.
                        if (dialogMap.get(key) == closed) {
                            dialogMap.remove(key);
                        }
                    }
                });
            }
            if(context instanceof Activity){
                Activity activity = (Activity) context;
                if(activity != null && !activity.isFinishing() && dialog != null) {
                    if(stronglyShow){
                        // Recording before show() means that if show() throws, the entry stays
                        // until a later dismissAlert removes it.
                        dialogMap.put(context.toString(),dialog);
                    }
                    dialog.show();
                }
            }else{
                if(context != null && dialog != null) {
                    if(stronglyShow){
                        dialogMap.put(context.toString(),dialog);
                    }
                    dialog.show();
                }
            }
        }catch (Exception e){
            // Failures are only logged; the public methods still return the dialog object.
            e.printStackTrace();
        }
    }

    private static void showDialogWrap(Context context,Dialog dialog){
        showDialogWrap(context,dialog,true);
    }

    public static AlertDialog showLoadingDialog(Context context) {

        // context must be non-null, because the default text is read from resources before any
        // null check.
        return showLoadingDialog(
                context,
                context.getResources().getString((R.string.msg_load_ing)));
    }

    public static AlertDialog showLoadingDialog(Context context, String text) {

        // Clearing first leaves at most one recorded dialog per context key.
        AlertDialogUtil_New.dismissAlert(context);
        CommonLoadingDialog loadDialog = new CommonLoadingDialog(context, text);

        showDialogWrap(context,loadDialog);

        return loadDialog;
    }

    /**
     * Dismisses the tracked dialog if it is still showing, and always removes its entry. Exceptions
     * from dismiss are logged, so the show that follows still runs.
     */
    public static void dismissAlert(Context context) {
        try {
            if(context != null){
                // The lookup uses toString, while showDialogWrap's listener used String.valueOf;
                // both give the same string for a non-null context.
                Dialog dialog = dialogMap.get(context.toString());
                if(dialog != null){
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Whether the dismiss callback runs before or after this removal, it removes
                    // at most this same entry, never a newer one.
                    dialogMap.remove(context.toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showDialog(Context context, Dialog dialog) {

        // The caller's dialog takes the same path: the old dialog is closed, and the new one is
        // recorded and shown with the dismiss listener installed.
        AlertDialogUtil_New.dismissAlert(context);

        showDialogWrap(context,dialog);
    }

    public static Dialog showAlertDialog(Context context, String msg) {

        return showAlertDialog(context, msg, null);
    }

    public static Dialog showAlertDialog(Context context, String msg,
                                         final AlertDialogListener listener) {

        // Uses a fixed title string.
        return showAlertDialog(context, "提示", msg, listener);
    }

    public static Dialog showAlertDialog(Context context, String title,
                                         String msg, final AlertDialogListener listener) {
        AlertDialogUtil_New.dismissAlert(context);
        CommonDialog dialog = new CommonDialog(context);
        dialog.setMessage(msg);
        dialog.setTitleText(title);
        dialog.setPositiveButton("确定",
                new CommonDialogListener() {

                    @Override
                    public void onClick(DialogInterface dialog) {
                        // With a listener set, this wrapper leaves closing to the listener; the
                        // dismiss callback clears the entry whenever the dialog closes.
                        if (listener != null) {
                            listener.onClick(dialog, 0);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }
        );

        // Example: showAlertDialog(a, "msg") arrives here with the fixed title and a null
        // listener. Tapping the positive button dismisses the dialog, and the dismiss callback
        // then removes a's entry.
        showDialogWrap(context,dialog);

        return dialog;
    }

    public static Dialog showAlertDialog(Context context, String title,
            String msg, final AlertDialogListener listener, boolean cancelable) {

        AlertDialogUtil_New.dismissAlert(context);
        CommonDialog dialog = new CommonDialog(context);
        dialog.setMessage(msg);
        dialog.setTitleText(title);
        dialog.setPositiveButton("确定",
                new CommonDialogListener() {

                    @Override
                    public void onClick(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onClick(dialog, 0);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }
        );
        // A non-cancelable dialog also gets setTitButtonVisibility(View.GONE); with cancelable
        // true, CommonDialog's own settings stand.
        if(!cancelable){
            dialog.setCancelable(false);
            dialog.setTitButtonVisibility(View.GONE);
        }

        showDialogWrap(context,dialog);

        return dialog;
    }

    public static Dialog showAlertDialog(Context context, String title,
                                         String msg, String positive, String negative,
                                         final AlertDialogListener listener,
                                         final AlertDialogListener cancel, CommonDialogListener commonDialogListener) {

        AlertDialogUtil_New.dismissAlert(context);
        CommonDialog dialog ;
        // A null commonDialogListener selects the one-argument constructor.
        if(commonDialogListener != null){
            dialog = new CommonDialog(context,commonDialogListener);
        }else{
            dialog = new CommonDialog(context);
        }
        dialog.setMessage(msg);
        dialog.setTitleText(title);
        dialog.setPositiveButton(positive,
                new CommonDialogListener() {

                    @Override
                    public void onClick(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onClick(dialog, 0);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }
        );

        dialog.setNegativeButton(negative,
                new CommonDialogListener() {

                    @Override
                    public void onClick(DialogInterface dialog) {
                        if (cancel != null) {
                            // which is 1 for the negative button here, so listeners must compare
                            // against 0, 1 and 2 rather than DialogInterface.BUTTON_NEGATIVE.
                            cancel.onClick(dialog, 1);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }
        );

        showDialogWrap(context,dialog);

        return dialog;
    }
    public static Dialog showAlertDialog(Context context, String title,
            String msg, String positive, String negative,
            final AlertDialogListener listener,
            final AlertDialogListener cancel) {

        AlertDialogUtil_New.dismissAlert(context);
        // Same as the overload above, but it always uses the one-argument CommonDialog
        // constructor.
        CommonDialog dialog = new CommonDialog(context);
        dialog.setMessage(msg);
        dialog.setTitleText(title);
        dialog.setPositiveButton(positive,
                new CommonDialogListener() {

                    @Override
                    public void onClick(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onClick(dialog, 0);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }
        );

        dialog.setNegativeButton(negative,
                new CommonDialogListener() {

                    @Override
                    public void onClick(DialogInterface dialog) {
                        if (cancel != null) {
                            cancel.onClick(dialog, 1);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }
        );

        showDialogWrap(context,dialog);

        return dialog;
    }

    public static Dialog showAlertDialog(Context context, String title,
            String msg, String positive, String neutral, String negative,
            final AlertDialogListener listener, final AlertDialogListener third,
            final AlertDialogListener cancel) {

        AlertDialogUtil_New.dismissAlert(context);

        CommonDialog dialog = new CommonDialog(context);
        dialog.setMessage(msg);
        dialog.setTitleText(title);
        dialog.setPositiveButton(positive,
                new CommonDialogListener() {

                    @Override
                    public void onClick(DialogInterface dialog) {
                        if (listener != null) {
                            listener.onClick(dialog, 0);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }
        );

        // Example: with only third set, the neutral button calls third.onClick(dialog, 2) and
        // leaves the dialog open, while the other two buttons just dismiss it.
        dialog.setNeutralButton(neutral,
                new CommonDialogListener() {

                    @Override
                    public void onClick(DialogInterface dialog) {
                        if (third != null) {
                            third.onClick(dialog, 2);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }
        );

        dialog.setNegativeButton(negative,
                new CommonDialogListener() {

                    @Override
                    public void onClick(DialogInterface dialog) {
                        if (cancel != null) {
                            cancel.onClick(dialog, 1);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }
        );

        showDialogWrap(context,dialog);

        return dialog;
    }

    /**
     * Receives the clicked dialog and the button index set by this class's wrappers: 0 for
     * positive, 1 for negative, 2 for neutral.
     */
    public interface AlertDialogListener {
        void onClick(DialogInterface dialog, int which);
    }
}
