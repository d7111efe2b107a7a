/*
 * Builds and shows dialogs while tracking at most one dialog per context in a static map keyed by
 * context.toString(). Each public show method first calls dismissAlert for the context, which
 * closes the tracked dialog and forgets it. It then builds a CommonLoadingDialog or CommonDialog,
 * or takes the caller's dialog, and passes it to showDialogWrap, which shows it and normally
 * records it. Button wrappers hand the clicked dialog to the caller's listener with which set to 0
 * for positive, 1 for negative and 2 for neutral, or dismiss the dialog when no listener is given.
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

public class AlertDialogUtil {

    /**
     * Holds strong references. An entry stays until dismissAlert runs for the same key, even after
     * its dialog was closed by its own button. Two contexts share an entry only when their
     * toString values are equal.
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
            // A finishing Activity gets neither a map entry nor a shown dialog. Any other context
            // is skipped only when it or the dialog is null.
            if(context instanceof Activity){
                Activity activity = (Activity) context;
                if(activity != null && !activity.isFinishing() && dialog != null) {
                    if(stronglyShow){
                        // The dialog is recorded before show(), so if show() throws, the catch
                        // below leaves the entry in place and a later dismissAlert still finds it.
                        dialogMap.put(context.toString(),dialog);
                    }
                    dialog.show();
                }
            }else{
                // Non-Activity contexts pass through with only the null checks.
                if(context != null && dialog != null) {
                    if(stronglyShow){
                        dialogMap.put(context.toString(),dialog);
                    }
                    dialog.show();
                }
            }
        }catch (Exception e){
            // Failures are only logged, so public callers still get the dialog object back even
            // when it never appeared.
            e.printStackTrace();
        }
    }

    /**
     * Public methods record the dialog in the map, except showLoadingDialogNoPutmap.
     */
    private static void showDialogWrap(Context context,Dialog dialog){
        showDialogWrap(context,dialog,true);
    }

    public static AlertDialog showLoadingDialog(Context context) {

        // context must be non-null here, because the default text is read from
        // R.string.msg_load_ing before any null check.
        return showLoadingDialog(
                context,
                context.getResources().getString(R.string.msg_load_ing));
    }

    public static AlertDialog showLoadingDialog(Context context, String text) {

        AlertDialogUtil.dismissAlert(context);
        CommonLoadingDialog loadDialog = new CommonLoadingDialog(context, text);

        // The new dialog is recorded under the key just cleared, so a second showLoadingDialog
        // call for this context closes this one.
        showDialogWrap(context,loadDialog);

        return loadDialog;
    }

    /**
     * Example: after showLoadingDialogNoPutmap(a, t), dismissAlert(a) finds no entry, so this
     * loading dialog has to be closed through the returned object. It still closes any dialog
     * tracked for a before showing.
     */
    public static AlertDialog showLoadingDialogNoPutmap(Context context, String text) {

        AlertDialogUtil.dismissAlert(context);
        CommonLoadingDialog loadDialog = new CommonLoadingDialog(context, text);

        showDialogWrap(context,loadDialog,false);

        return loadDialog;
    }

    /**
     * Dismisses the tracked dialog if it is still showing, and always removes its entry.
     */
    public static void dismissAlert(Context context) {
        if(context != null){
            // The lookup uses the same toString key that showDialogWrap stored, so the Context
            // passed here must produce the same string as at show time.
            Dialog dialog = dialogMap.get(context.toString());
            if(dialog != null){
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialogMap.remove(context.toString());
            }
        }
    }

    /**
     * Passes a dialog built by the caller through the same path: the old dialog is closed, and the
     * new one is recorded and shown. The caller's buttons and listeners are left untouched.
     */
    public static void showDialog(Context context, Dialog dialog) {

        AlertDialogUtil.dismissAlert(context);

        showDialogWrap(context,dialog);
    }

    public static Dialog showAlertDialog(Context context, String msg) {

        return showAlertDialog(context, msg, null);
    }

    public static Dialog showAlertDialog(Context context, String msg,
                                         final AlertDialogListener listener) {

        // Uses a fixed title string; the four-argument overload below also supplies the default
        // positive label.
        return showAlertDialog(context, "提示", msg, listener);
    }

    /**
     * Receives the clicked dialog and the button index set by the wrappers in this class, not an
     * Android DialogInterface.BUTTON_* constant.
     */
    public interface AlertDialogListener {
        public void onClick(DialogInterface dialog, int which);
    }

    public static Dialog showAlertDialog(Context context, String msg,
                                         final AlertDialogListener listener, CommonDialogListener commonDialogListener) {

        return showAlertDialog(context, "提示", msg, listener, commonDialogListener);
    }

    public static Dialog showAlertDialog(Context context, String title,
                                         String msg, final AlertDialogListener listener) {
        AlertDialogUtil.dismissAlert(context);
        CommonDialog dialog = new CommonDialog(context);
        dialog.setMessage(msg);
        dialog.setTitleText(title);
        dialog.setPositiveButton(
                "确定",
                new CommonDialogListener() {

                    @Override
                    public void onClick(DialogInterface dialog) {
                        // With a listener set, this wrapper does not dismiss; closing the dialog
                        // is left to the listener.
                        if (listener != null) {
                            listener.onClick(dialog, 0);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }
        );

        // Example: showAlertDialog(a, "msg") reaches here with the fixed title and a null
        // listener, so pressing the positive button only dismisses. The entry for a remains until
        // the next show or dismissAlert for a.
        showDialogWrap(context,dialog);

        return dialog;
    }

    public static Dialog showAlertDialog(Context context, String title,
                                         String msg, final AlertDialogListener listener, CommonDialogListener commonDialogListener) {
        AlertDialogUtil.dismissAlert(context);
        // commonDialogListener goes to the two-argument CommonDialog constructor even when it is
        // null, unlike the eight-argument overload, which picks the one-argument constructor for
        // null.
        CommonDialog dialog = new CommonDialog(context, commonDialogListener);
        dialog.setMessage(msg);
        dialog.setTitleText(title);
        dialog.setPositiveButton(
                "确定",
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

        showDialogWrap(context,dialog);

        return dialog;
    }

    public static Dialog showAlertDialog(Context context, String title,
                                         String msg, final AlertDialogListener listener, boolean cancelable) {

        AlertDialogUtil.dismissAlert(context);
        CommonDialog dialog = new CommonDialog(context);
        dialog.setMessage(msg);
        dialog.setTitleText(title);
        dialog.setPositiveButton(
                "确定",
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
        // A non-cancelable dialog also gets setTitButtonVisibility(View.GONE). With cancelable
        // true neither call is made, so CommonDialog's own settings stand.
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

        AlertDialogUtil.dismissAlert(context);
        CommonDialog dialog;
        if (commonDialogListener != null) {
            dialog = new CommonDialog(context, commonDialogListener);
        } else {
            dialog = new CommonDialog(context);
        }
        dialog.setMessage(msg);
        dialog.setTitleText(title);
        // The positive and negative labels are passed as given; this overload substitutes no
        // defaults.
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

        AlertDialogUtil.dismissAlert(context);

        // This is the same as the overload above, except that it always uses the one-argument
        // CommonDialog constructor.
        CommonDialog dialog = new CommonDialog(context);
        dialog.setMessage(msg);
        dialog.setTitleText(title);
        dialog.setPositiveButton(
                positive,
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

        dialog.setNegativeButton(
                negative,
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

        AlertDialogUtil.dismissAlert(context);

        CommonDialog dialog = new CommonDialog(context);
        dialog.setMessage(msg);
        dialog.setTitleText(title);
        dialog.setPositiveButton(
                positive,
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

        // Example: with all three listeners null, each button just dismisses the dialog. With only
        // third set, the neutral button calls third.onClick(dialog, 2) and leaves the dialog open.
        dialog.setNeutralButton(
                neutral,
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

        dialog.setNegativeButton(
                negative,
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
}
