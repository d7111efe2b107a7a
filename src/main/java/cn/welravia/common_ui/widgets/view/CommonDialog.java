/*
 * A modal dialog with a title, a message, a close button and up to three action buttons, built
 * from a fixed layout in a shared style. Both constructors turn off dismiss-on-outside-touch and
 * call initViews, so the setters work right after construction. Each button setter shows its
 * button and forwards clicks to the given listener along with the dialog; the second and third
 * setters also show a separator line. The dialog never dismisses itself after an action click, so
 * listeners must dismiss it when that is wanted.
 */
package cn.welravia.common_ui.widgets.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.welravia.common_ui.R;

/**
 * @描述: 自定义对话框
 */

public class CommonDialog extends Dialog {

    private TextView titView;
    private TextView txtView;
    private Button button1;
    private Button button2;
    private Button button3;
    private View line1;
    private View line2;
    private Button titButton;
    /**
     * Stays null when the one-argument constructor is used, which makes the close button dismiss
     * the dialog.
     */
    private CommonDialogListener mCustomCloseListener;

    public CommonDialog(Context context) {
        super(context, R.style.GsCustomDialogStyle);
        this.setCanceledOnTouchOutside(false);
        initViews();
    }

    public CommonDialog(Context context, CommonDialogListener listener) {
        super(context, R.style.GsCustomDialogStyle);
        this.setCanceledOnTouchOutside(false);
        mCustomCloseListener = listener;
        initViews();
    }

    private void initViews() {

        // Must run before the findViewById calls below, which search the content view this
        // installs.
        this.setContentView(R.layout.v6_common_dialog_layout);
        titView = (TextView) findViewById(R.id.dialog_title);
        txtView = (TextView) findViewById(R.id.dialog_text);
        titButton = (Button) findViewById(R.id.dialog_close);
        button1 = (Button) findViewById(R.id.button1);
        button2 = (Button) findViewById(R.id.button2);
        button3 = (Button) findViewById(R.id.button3);
        line1 = findViewById(R.id.button_line1);
        line2 = findViewById(R.id.button_line2);

        // With a close listener set, only that listener runs and the dialog stays open unless it
        // dismisses itself.
        titButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mCustomCloseListener != null) {
                    mCustomCloseListener.onClick(CommonDialog.this);
                } else {
                    CommonDialog.this.dismiss();
                }
            }
        });

    }


    public void setTitleText(String titleText) {
        titView.setText(titleText);
    }

    public void setMessage(String message) {
        txtView.setText(message);
    }


    public void setPositiveButton(String text,
                                  final CommonDialogListener onClickListener) {
        // Unlike the other two button setters, this one shows no separator line.
        button1.setVisibility(View.VISIBLE);
        button1.setText(text);
        button1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so callers must pass a non-null
                // one.
                onClickListener.onClick(CommonDialog.this);

            }
        });

    }

    public void setNegativeButton(String text,
                                  final CommonDialogListener onClickListener) {
        // line1 becomes visible together with button2 and separates it from button1.
        line1.setVisibility(View.VISIBLE);
        button2.setVisibility(View.VISIBLE);
        button2.setText(text);
        button2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickListener.onClick(CommonDialog.this);
            }
        });

    }

    public void setNeutralButton(String text,
                                 final CommonDialogListener onClickListener) {
        // line2 becomes visible together with button3.
        line2.setVisibility(View.VISIBLE);
        button3.setVisibility(View.VISIBLE);
        button3.setText(text);
        button3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickListener.onClick(CommonDialog.this);
            }
        });

    }

    /**
     * Hiding the close button leaves the action buttons or the back key as the only ways to close
     * the dialog.
     */
    public void setTitButtonVisibility(int visibility) {
        titButton.setVisibility(visibility);
    }


    /**
     * The callback receives the dialog as a DialogInterface, so the listener can dismiss or cancel
     * it directly.
     */
    public interface CommonDialogListener {
        public void onClick(DialogInterface dialog);
    }
}
