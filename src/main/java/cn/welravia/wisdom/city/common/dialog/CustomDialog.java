/*
 * A titled message dialog built from a layout with a close button and up to three action buttons.
 * Each action button, with its divider where it has one, becomes visible only when its setter is
 * called. A click passes the dialog to the listener, and the dialog is not dismissed
 * automatically, so the listener decides whether to dismiss. Only the close button dismisses the
 * dialog directly.
 */
package cn.welravia.wisdom.city.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.welravia.wisdom.city.R;

/**
 * 标题 dialog
 */
public class CustomDialog extends Dialog {

    public interface CustomDialogListener {
        void onClick(DialogInterface dialog);
    }

    private TextView titView;
    private TextView txtView;
    private Button titButton;
    private Button button1;
    private Button button2;
    private Button button3;

    /**
     * line1 is shown together with the negative button, and line2 with the neutral button.
     */
    private View line1;
    private View line2;

    public CustomDialog(Context context) {
        super(context, R.style.CustomDialogStyle_V4);
        // A touch outside never closes it. The back key still closes it unless
        // setBackKeyAble(false) is called.
        setCanceledOnTouchOutside(false);
        // The views are looked up here, so every setter depends on the constructor having run
        // initViews.
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.custom_dialog);
        titView = findViewById(R.id.dialog_title);
        txtView = findViewById(R.id.dialog_text);
        titButton = findViewById(R.id.dialog_close);
        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        line1 = findViewById(R.id.button_line1);
        line2 = findViewById(R.id.button_line2);
        titButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
            }
        });
    }

    public void setTitleText(String titleText) {
        titView.setText(titleText);
    }

    public void setMessage(String message) {
        txtView.setText(message);
    }

    /**
     * 返回当前message的string值
     */
    public String getMessage() {
        return txtView.getText().toString();
    }

    /**
     * i must be a View visibility constant, because it is passed straight through.
     */
    public void setTitButtonVisibility(int i) {
        titButton.setVisibility(i);
    }

    public void setBackKeyAble(boolean isBackAble) {
        // setCancelable also controls whether the back key closes the dialog.
        setCancelable(isBackAble);
    }

    /**
     * The listener is called without a null check, so it must not be null. The button does not
     * dismiss the dialog by itself.
     */
    public void setPositiveButton(String txt, final CustomDialogListener onClickListener) {
        button1.setVisibility(View.VISIBLE);
        button1.setText(txt);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onClickListener.onClick(CustomDialog.this);
            }
        });
    }

    public void setNegativeButton(String txt, final CustomDialogListener onClickListener) {
        line1.setVisibility(View.VISIBLE);
        button2.setVisibility(View.VISIBLE);
        button2.setText(txt);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onClickListener.onClick(CustomDialog.this);
            }
        });
    }

    public void setNeutralButton(String txt, final CustomDialogListener onClickListener) {
        line2.setVisibility(View.VISIBLE);
        button3.setVisibility(View.VISIBLE);
        button3.setText(txt);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onClickListener.onClick(CustomDialog.this);
            }
        });
    }

}
