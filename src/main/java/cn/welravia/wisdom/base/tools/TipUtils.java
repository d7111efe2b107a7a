/*
 * Shows toasts, single-button alerts and one shared progress dialog. The static progressDialog
 * holds at most one dialog: showing a new one dismisses the previous one, and hideProgressDialog
 * dismisses it and clears the field.
 */
package cn.welravia.wisdom.base.tools;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

public class TipUtils {

    private static ProgressDialog progressDialog;

    /**
     * 显示进度对话框
     *
     * @param message 进度显示文字
     */
    public static void showProgressDialog(Context context, String message) {
        hideProgressDialog();

        // Not indeterminate and cancelable by the user; the field keeps the dialog until
        // hideProgressDialog runs.
        progressDialog = ProgressDialog.show(context, "", message, false, true);
    }

    /**
     * 隐藏进度框
     */
    public static void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Toast提示框
     *
     * @param format
     * @param args
     */
    public static void showToast(Context context, String format, Object... args) {
        if(context == null){
            return;
        }
        // format goes through String.format, so a literal percent sign must be written as %%.
        Toast.makeText(context, String.format(format, args), Toast.LENGTH_SHORT).show();
    }

    /**
     * 提示框
     *
     * @param format
     * @param args
     */
    public static void showAlertDialog(Context context, String format, Object... args) {
        String msg = String.format(format, args);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(msg);
        // The only button simply closes the dialog.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
