/*
 * Footer bar inflated from a layout with a left and a right image button. Each button gets an
 * inner listener that forwards the click to whatever callback is stored in the matching field when
 * the click happens. Callbacks set or replaced after construction therefore take effect
 * immediately, and a button with a null callback does nothing. The remaining setters change button
 * images and visibility directly.
 */
package cn.welravia.common_ui.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.welravia.common_ui.R;

public class DetailFooterView extends LinearLayout {

	private OnClickListener leftButtonOnCkickListen;
	private OnClickListener rightButtonOnClickListen;

	private ImageButton leftButton, rightButton;
	private Context mContext;
 
	public DetailFooterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// mContext must be assigned before init, which uses it to obtain the inflater.
		init();
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Using this as the root attaches the footer's children to this view and returns this
		// view.
		LinearLayout convertView = (LinearLayout) inflater.inflate(
				R.layout.v6_common_detail_footer, this);
		leftButton = (ImageButton) convertView.findViewById(R.id.footer_left);
		rightButton = (ImageButton) convertView.findViewById(R.id.footer_right);
		leftButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The field is read at click time, not captured when the listener is created.
				if (leftButtonOnCkickListen != null) {
					leftButtonOnCkickListen.onClick(v);
				}
			}
		});
		rightButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (rightButtonOnClickListen != null) {
					rightButtonOnClickListen.onClick(v);
				}
			}
		});
	}

	public void setLeftButtonImage(int resid) {
		leftButton.setBackgroundResource(resid);
	}

	public void setRightButtonImage(int resid) {
		rightButton.setBackgroundResource(resid);
	}
	
	/**
	 * Passing null turns the left button's clicks into no-ops.
	 */
	public void setLeftButtonOnClickListener(OnClickListener listener) {
		leftButtonOnCkickListen = listener;
	}

	public void setRightButtonOnClickListener(OnClickListener listener) {
		rightButtonOnClickListen = listener;
	}

	public void setLeftButtonVisibility(int visibility) {
		leftButton.setVisibility(visibility);
	}

	public void setRightButtonVisibility(int visibility) {
		rightButton.setVisibility(visibility);
	}

}
