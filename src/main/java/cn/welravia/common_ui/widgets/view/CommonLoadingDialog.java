/*
 * A loading dialog whose message is kept in a field until onCreate inflates the layout and writes
 * the message into its text view. The first two constructors block dismissal by an outside touch.
 * If the context itself implements OnCancelListener, they register it, so cancelling the dialog
 * notifies that context.
 */
package cn.welravia.common_ui.widgets.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import cn.welravia.common_ui.R;

/**
 * @描述: 加载进度对话框
 */

public class CommonLoadingDialog extends AlertDialog {

    private String message = null;

    private TextView tips_loading_msg;

    public CommonLoadingDialog(Context context) {
        super(context, R.style.CommonLoadingDialogStyle);
        this.setCanceledOnTouchOutside(false);
        // An Activity that implements OnCancelListener is told when the user cancels, for example
        // with the back key.
        if (context instanceof DialogInterface.OnCancelListener) {
            setOnCancelListener((DialogInterface.OnCancelListener) context);
        }

        // Uses the library's default loading text when no message is given.
        this.message = getContext().getResources().getString(
                R.string.msg_load_ing);
    }

    public CommonLoadingDialog(Context context, String message) {
        super(context, R.style.CommonLoadingDialogStyle);
        this.setCanceledOnTouchOutside(false);
        if (context instanceof DialogInterface.OnCancelListener) {
            setOnCancelListener((DialogInterface.OnCancelListener) context);
        }
        this.message = message;
    }

    /**
     * Only sets the theme and message; outside-touch and cancel-listener handling keep
     * AlertDialog's defaults.
     */
    public CommonLoadingDialog(Context context, int theme, String message) {
        super(context, theme);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view exists only from here on, which is why setText checks tips_loading_msg for
        // null.
        setContentView(R.layout.v0_common_loading_dialog_layout);
        tips_loading_msg = (TextView) findViewById(R.id.tips_loading_msg);
        tips_loading_msg.setText(message);
    }

    /**
     * Calling this before the dialog is first shown only stores the message, since tips_loading_msg
     * is still null at that point; onCreate applies it.
     */
    public void setText(String message) {
        this.message = message;
        if (tips_loading_msg != null) {
            tips_loading_msg.setText(message);
        }
    }

    /**
     * Looks up the string resource id and hands the text to setText(String), so the same
     * stored-or-shown rule applies.
     */
    public void setText(int message) {
        setText(getContext().getResources().getString(message));
    }
}
