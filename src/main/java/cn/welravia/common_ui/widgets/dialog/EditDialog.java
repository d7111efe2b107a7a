package cn.welravia.common_ui.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.welravia.common_ui.R;

/**
 * 带输入框的 dialog：按钮回调拿到输入的内容
 */
public class EditDialog extends Dialog {

    public interface EditDialogListener {
        void onClick(DialogInterface dialog, String content);
    }

    private final TextView titleView;
    private final EditText editText;
    private final Button positiveButton;
    private final Button negativeButton;

    /**
     * inputType 为 EditText 的输入类型，maxLength 大于 0 时限制输入长度
     */
    public EditDialog(Context context, int inputType, int maxLength) {
        super(context, R.style.CustomDialogStyle_V4);
        setContentView(R.layout.edit_dialog);
        titleView = findViewById(R.id.dialog_title);
        editText = findViewById(R.id.dialog_edit);
        positiveButton = findViewById(R.id.button1);
        negativeButton = findViewById(R.id.button2);
        editText.setInputType(inputType);
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    public void setTitleText(String titleText) {
        titleView.setText(titleText);
    }

    public void setEdit(String text) {
        editText.setText(text);
    }

    public void setPositiveButton(String text, EditDialogListener listener) {
        bind(positiveButton, text, listener);
    }

    public void setNegativeButton(String text, EditDialogListener listener) {
        bind(negativeButton, text, listener);
    }

    private void bind(Button button, String text, final EditDialogListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(EditDialog.this, editText.getText().toString());
            }
        });
    }
}
