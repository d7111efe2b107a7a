/*
 * A title bar that inflates a fixed layout into itself and sends clicks from its back button,
 * right button, center button and title text through one onClick dispatcher to listeners that
 * callers register. The constructor runs init before any setter can be called, and every setter
 * uses a child view that init looks up. The center shows either the title text or the center
 * button: setTitletText and setImageButtonText each hide the other, while setTitleText only
 * changes the text. If no left listener is set, the back button falls back to the hosting
 * Activity's back handling.
 */
package cn.welravia.common_ui.widgets.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.common_ui.R;

/**
 * @Description:应用标题栏
 */

public class BaseTitleView extends LinearLayout implements View.OnClickListener {

    private LinearLayout titlecenter;
    private TextView topTitle;
    private Button centerImageButton;
    private ImageButton leftButton;
    private Button rightButton;
    private Context mContext;
    /**
     * The four click listeners stay null until their setters are called; onClick checks each one
     * for null before calling it.
     */
    private OnClickListener imageButtonOnClickListen;
    private OnClickListener leftButtonOnCkickListen;
    private OnClickListener rightButtonOnClickListen;
    private OnClickListener titleOnClickListen;
    private LinearLayout top;

    public BaseTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Builds the view tree once. Every later method assumes these lookups succeeded, so each id
     * must exist in the layout with the type it is cast to.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;

        // Passing this as the root attaches the layout's children to this view and returns this,
        // so mLayout is this same LinearLayout.
        LinearLayout mLayout = (LinearLayout) ((LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.v6_common_title, this);

        leftButton = (ImageButton) mLayout.findViewById(R.id.top_left);
        leftButton.setOnClickListener(this);

        rightButton = (Button) mLayout.findViewById(R.id.top_right);
        rightButton.setOnClickListener(this);

        centerImageButton = (Button) mLayout.findViewById(R.id.top_image);
        centerImageButton.setOnClickListener(this);

        topTitle = (TextView) mLayout.findViewById(R.id.top_title);
        topTitle.setOnClickListener(this);
        titlecenter = (LinearLayout) mLayout.findViewById(R.id.titlecenter);

        // The outer container whose background setTopBackground replaces.
        top = (LinearLayout) mLayout.findViewById(R.id.top);

    }

    /**
     * All four children share this listener, so the clicked view is matched by identity to choose
     * which callback runs.
     */
    public void onClick(View v) {

        if (v == leftButton) {
            // A registered left listener replaces the default back behaviour completely.
            if (leftButtonOnCkickListen != null) {
                leftButtonOnCkickListen.onClick(v);
            } else {
                ((Activity) mContext).onBackPressed();
            }
        } else if (v == rightButton) {
            if (rightButtonOnClickListen != null) {
                rightButtonOnClickListen.onClick(v);
            }
        } else if (v == centerImageButton) {
            if (imageButtonOnClickListen != null) {
                imageButtonOnClickListen.onClick(v);
            }
        } else if (v == topTitle) {
            if (titleOnClickListen != null) {
                titleOnClickListen.onClick(v);
            }
        }

    }

    public void setTopBackground(int id) {
        top.setBackgroundResource(id);
    }

    public void setLeftButtonImage(int id) {
        leftButton.setBackgroundResource(id);
    }

    public void setRightButtonImage(int id) {
        rightButton.setBackgroundResource(id);
    }

    public void setRightButtonOnClickListener(OnClickListener l) {
        this.rightButtonOnClickListen = l;
    }

    public void setLeftButtonOnClickListener(OnClickListener l) {
        this.leftButtonOnCkickListen = l;
    }

    public void setTitleOnClickListener(OnClickListener l) {
        this.titleOnClickListen = l;
    }

    public void setImageButtonOnClickListener(OnClickListener l) {
        this.imageButtonOnClickListen = l;
    }

    public String getTitleText() {
        return topTitle.getText().toString();
    }

    /**
     * Shows the plain title and hides the center button, so only one of the two appears at a time.
     */
    public void setTitletText(String text) {
        topTitle.setText(text);

        centerImageButton.setVisibility(View.GONE);
        topTitle.setVisibility(View.VISIBLE);
    }


    /**
     * Opposite of setTitletText: the center button is shown with this text and the title text is
     * hidden.
     */
    public void setImageButtonText(String text) {
        centerImageButton.setText(text);
        topTitle.setVisibility(View.GONE);
        centerImageButton.setVisibility(View.VISIBLE);
    }

    public void setRightButtonText(String text) {
        // Alpha 0 makes the button's background drawable invisible, so only the text shows.
        rightButton.getBackground().setAlpha(0);
        rightButton.setText(text);
    }

    /**
     * Changes only the text. If setImageButtonText hid the title earlier, the new text stays
     * hidden.
     */
    public void setTitleText(String text) {
        topTitle.setText(text);
    }

    public void setTitleTextColor(int color) {
        topTitle.setTextColor(color);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE, like the other visibility setters.
     */
    public void setLeftButtonVisibility(int visibility) {
        leftButton.setVisibility(visibility);
    }

    public void setRightButtonVisibility(int visibility) {
        rightButton.setVisibility(visibility);
    }

    /**
     * Affects the whole center container, so the title and the center button are hidden or shown
     * together.
     */
    public void setCenterVisibility(int visibility) {
        titlecenter.setVisibility(visibility);
    }

}
