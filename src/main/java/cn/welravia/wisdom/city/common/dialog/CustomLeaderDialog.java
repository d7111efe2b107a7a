/*
 * A full-screen dialog with a close button and three RippleView menus, opened with a window
 * animation. A menu click installs a ripple-completion callback on that RippleView, and that
 * callback reports the menu number, 1 to 3, to the registered CustomLeaderDialogListener. The
 * close button dismisses the dialog directly.
 */
package cn.welravia.wisdom.city.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.widget.RippleView;

/**
 * 领导侧边栏
 */
public class CustomLeaderDialog extends Dialog implements View.OnClickListener {


    public interface CustomLeaderDialogListener {
        void onMenuClick(DialogInterface dialog, int which);
    }

    private Button titButton;
    private RippleView menu1;
    private RippleView menu2;
    private RippleView menu3;


    /**
     * May be null. Menu callbacks then do nothing.
     */
    private CustomLeaderDialogListener cLeaderDListener;

    public CustomLeaderDialog(Context context) {
        super(context, cn.welravia.wisdom.city.R.style.Dialog_Fullscreen);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.custom_leader_dialog);
        titButton = findViewById(R.id.dialog_close);
        menu1 = findViewById(R.id.menu1);
        menu2 = findViewById(R.id.menu2);
        menu3 = findViewById(R.id.menu3);

        titButton.setOnClickListener(this);
        menu1.setOnClickListener(this);
        menu2.setOnClickListener(this);
        menu3.setOnClickListener(this);

        getWindow().setWindowAnimations(R.style.dialogRight);
    }

    public void setCustomDialogListener(CustomLeaderDialogListener cLeaderDListener) {
        this.cLeaderDListener = cLeaderDListener;
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id. Ids other than the close button and the three menus are
        // ignored.
        int id = view.getId();
        if (id == R.id.dialog_close) {
            dismiss();
        } else if (id == R.id.menu1) {
            // A menu click does not notify the listener itself. It installs a completion callback
            // on that RippleView, and the number is reported only from onComplete.
            setOnRippleCompleteListener(view, 1);
        } else if (id == R.id.menu2) {
            setOnRippleCompleteListener(view, 2);
        } else if (id == R.id.menu3) {
            setOnRippleCompleteListener(view, 3);
        }

    }

    /**
     * <p>
     * Description  :wavesRipple setOnRippleCompleteListener
     * </p>
     *
     * @param view
     * @param which
     */
    public void setOnRippleCompleteListener(View view, final int which) {
        ((RippleView) view)
                .setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {

                    @Override
                    public void onComplete(RippleView rippleView) {
                        // The null check allows menu taps before any listener is registered.
                        if (cLeaderDListener != null) {
                            cLeaderDListener.onMenuClick(CustomLeaderDialog.this, which);
                        }

                    }
                });
    }
}
