/*
 * A footer with two buttons inflated from a fixed layout into this RelativeLayout. Clicks on
 * either button go to one onClick, which matches the clicked view by identity and calls the
 * matching listener, or does nothing if none is set. init finds both buttons in the constructor,
 * so the text, visibility and listener setters can be called at any time after that.
 */
package cn.welravia.common_ui.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.welravia.common_ui.R;

/**
 * @描述: 底部按钮
 */

public class CommonGsFooterView extends RelativeLayout implements View.OnClickListener {

    private Button leftButton;
    private Button rightButton;
    private Context mContext;
    private OnClickListener leftButtonOnCkickListen;
    private OnClickListener rightButtonOnClickListen;

    public CommonGsFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;

        // Inflating with this as the root attaches the children to this view and returns this
        // itself.
        RelativeLayout mLayout = (RelativeLayout) ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.common_gs_footer, this);

        leftButton = (Button) mLayout.findViewById(R.id.button1);
        // Only the left button is forced visible here; the right button keeps whatever visibility
        // the layout gives it.
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this);

        rightButton = (Button) mLayout.findViewById(R.id.button2);
        rightButton.setOnClickListener(this);
    }

    public void onClick(View v) {

        // A click with no listener registered is ignored and has no default behaviour.
        if (v == leftButton) {
            if (leftButtonOnCkickListen != null) {
                leftButtonOnCkickListen.onClick(v);
            }
        } else if (v == rightButton) {
            if (rightButtonOnClickListen != null) {
                rightButtonOnClickListen.onClick(v);
            }
        }

    }


    public void setRightButtonOnClickListener(OnClickListener l) {
        this.rightButtonOnClickListen = l;
    }

    public void setLeftButtonOnClickListener(OnClickListener l) {
        this.leftButtonOnCkickListen = l;
    }

    /**
     * Overrides the forced visibility from init, and takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setLeftButtonVisibility(int visibility) {
        leftButton.setVisibility(visibility);
    }

    public void setRightButtonVisibility(int visibility) {
        rightButton.setVisibility(visibility);
    }

    public void setLeftButtonText(String text) {
        leftButton.setText(text);
    }

    public void setRightButtonText(String text) {
        rightButton.setText(text);
    }

}
