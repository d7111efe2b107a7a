/*
 * Blocking GPS notice with a "don't remind" checkbox. It cannot be dismissed by the back key or an
 * outside touch, so one of its two buttons has to be used. Confirming stores the checkbox state
 * under key_open_gps_tips and calls sure. Closing calls close without storing anything, and both
 * buttons then dismiss the dialog.
 */
package cn.welravia.common_business.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common_business.R;

public class GpsTipsDialog extends Dialog implements View.OnClickListener{

    private View view;

    private CheckBox tipsAgainCb;

    private Context context;

    private TextView dialogTitle;

    private Button sureBtn;
    private Button dialogClose;

    private EventCallback eventCallback;

    public GpsTipsDialog(@NonNull Context context, EventCallback eventCallback) {
        super(context, R.style.CustomDialogStyle_V6);
        this.context = context;
        this.eventCallback = eventCallback;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        view = View.inflate(context, R.layout.dialog_gps_tips, null);
        setContentView(view);

        tipsAgainCb = (CheckBox) view.findViewById(R.id.tips_again_cb);
        dialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        dialogTitle.setText("温馨提示");
        sureBtn = (Button) view.findViewById(R.id.sure_btn);
        dialogClose = (Button) view.findViewById(R.id.dialog_close);
        dialogClose.setOnClickListener(this);
        sureBtn.setOnClickListener(this);
    }

    /**
     * One listener serves both buttons, so it dispatches on the view id.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.sure_btn) {
            if (tipsAgainCb != null) {
                // Saved only on confirm, before the callback runs. Closing leaves any stored value
                // as it was.
                AppContextUtil.setBoolean(context, "key_open_gps_tips", tipsAgainCb.isChecked());
            }
            if (eventCallback != null) {
                eventCallback.sure();
            }
            dismiss();

        } else if (i == R.id.dialog_close) {
            if (eventCallback != null) {
                eventCallback.close();
            }
            dismiss();

        }
    }

    public interface EventCallback {

        void sure();

        void close();

    }
}
