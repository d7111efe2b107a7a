/*
 * A text-entry dialog for web pages: an edit field preset with optional text and length cap, whose
 * confirm button returns the entered value to the bridge callback as JSON. Cancel dismisses
 * without calling back.
 */
package cn.welravia.wisdom.city.module.frame.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import cn.welravia.common_ui.widgets.view.BaseTitleView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.module.frame.widget.ExpandEditText;

import com.google.gson.JsonObject;

public class WebviewDialog extends Dialog {

    String title, text;
    Button btnCancel, btnSure;
    ExpandEditText edit;
    CallBackFunction callBack;
    BaseTitleView titleView;
    /**
     * -1 means no limit; initView applies any value of 0 or more, so 0 is passed on as well.
     */
    int textLength = -1;
    private Context mContext;

    /**
     * Uses a different style and sets no title, text, limit or callback, so confirm only
     * dismisses.
     */
    public WebviewDialog(Context context) {
        super(context, R.style.ReportDialogStyle);
        this.mContext = context;
        initView();
    }

    /**
     * Fields are set before initView because initView reads them to fill the views.
     */
    public WebviewDialog(Context context, String text, int textLength, String title, CallBackFunction callBack) {
        super(context, R.style.CustomDialogStyle);
        this.mContext = context;
        this.title = title;
        this.text = text;
        this.textLength = textLength;
        this.callBack = callBack;
        initView();
    }

    private void initView() {
        // The layout must contain the four ids looked up below, or the casts and calls that follow
        // fail.
        setContentView(R.layout.dialog_webview_edit);
        titleView = (BaseTitleView) findViewById(R.id.title_view);
        btnCancel = (Button) findViewById(R.id.web_btn_cancel);
        btnSure = (Button) findViewById(R.id.web_btn_sure);
        edit = (ExpandEditText) findViewById(R.id.web_edit);
        edit.setLabelViewVisibility(View.GONE);

        if (textLength > -1) {
            edit.setEditableLength(textLength);
        }

        // Null or empty text leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(text))
            edit.setValue(text);

        if (!TextUtils.isEmpty(title))
            titleView.setTitletText(title);
        titleView.setLeftButtonVisibility(View.GONE);
        titleView.setRightButtonVisibility(View.GONE);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback the dialog just closes; with one, for an entry of abc the
                // page receives {"text":"abc"}, sent before dismiss.
                if (callBack != null) {
                    JsonObject object = new JsonObject();
                    object.addProperty("text", edit.getValue());
                    callBack.onCallBack(object.toString());
                }
                dismiss();
            }
        });
    }

}
