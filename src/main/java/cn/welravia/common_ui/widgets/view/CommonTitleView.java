/*
 * Inflates a title-bar layout into itself and lets callers change its images, texts, colours,
 * visibility and click callbacks. The left and right image buttons, the title text and the
 * right-side text all share this view as their click listener. onClick matches the clicked view
 * against the stored child references and forwards the click to the callback registered for that
 * child. For the left button it also calls InputMethodUtils.closeInput, and with no callback set
 * it falls back to the host Activity's back handling. Every setter dereferences children found in
 * init, so init must finish before any setter is used.
 */
package cn.welravia.common_ui.widgets.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welravia.common_ui.R;
import cn.welravia.common_ui.widgets.util.InputMethodUtils;

public class CommonTitleView extends RelativeLayout implements View.OnClickListener {

	public CommonTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// init must run here because every public setter uses the child references it assigns.
		init(context, attrs);
	}

	private ImageButton leftButton, rightButton;
	private TextView topTitle, tvRight;

	/**
	 * inflate with this as the parent returns the parent itself, so this field refers to this same
	 * view.
	 */
	private RelativeLayout convertView;

	private Context mContext;
	/**
	 * When null, a left-button click runs the default back handling in onClick instead.
	 */
	private OnClickListener leftButtonOnCkickListen;
	private OnClickListener rightButtonOnClickListen;
	private OnClickListener titleOnClickListen;
	private OnClickListener rightTxtOnClickListen;

	private View bLine;

	
	@SuppressWarnings("deprecation")
	private void init(Context context, AttributeSet attrs) {
		mContext = context;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// Passing this as the root attaches the layout's children directly to this view, which is
		// why the result can be cast to RelativeLayout.
		convertView = (RelativeLayout) inflater.inflate(
				R.layout.v0_common_title, this);

		leftButton = (ImageButton) convertView.findViewById(R.id.top_left);
		rightButton = (ImageButton) convertView.findViewById(R.id.top_right);
		topTitle = (TextView) convertView.findViewById(R.id.top_title);
		bLine  = findViewById(R.id.bLine);
		tvRight = (TextView) convertView.findViewById(R.id.tvRight);
		// The left button is forced visible whatever the layout says; setLeftButtonVisibility can
		// hide it afterwards.
		leftButton.setVisibility(View.VISIBLE);

		// All four children use one listener, so onClick must tell them apart by reference.
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		topTitle.setOnClickListener(this);
		tvRight.setOnClickListener(this);
		
		TypedArray a= context.obtainStyledAttributes(attrs, R.styleable.ExpendAttr);
		String labelText=a.getString(R.styleable.ExpendAttr_labelText);
		// A missing or empty labelText attribute leaves the title the layout already has.
		if(!TextUtils.isEmpty(labelText)){
			topTitle.setText(labelText);
		}
	}

	public void onClick(View v) {
		// A view that is none of the four children is ignored.
		if (v == leftButton) {
			InputMethodUtils.closeInput(mContext);
			// The fallback casts mContext to Activity, so it only works when the view was created
			// with an Activity context.
			if (leftButtonOnCkickListen != null) {
				leftButtonOnCkickListen.onClick(v);
			} else {
				((Activity) mContext).onBackPressed();
			}
		} else if (v == rightButton) {
			if (rightButtonOnClickListen != null) {
				rightButtonOnClickListen.onClick(v);
			}
		} else if (v == topTitle) {
			if (titleOnClickListen != null) {
				titleOnClickListen.onClick(v);
			}
		} else if (v == tvRight) {
			if (rightTxtOnClickListen != null) {
				rightTxtOnClickListen.onClick(v);
			}
		}
	}

	public void setLeftButtonImage(int resid) {
		leftButton.setBackgroundResource(resid);
	}

	public void setRightButtonImage(int resid) {
		rightButton.setBackgroundResource(resid);
	}

	public void setRightButtonOnClickListener(OnClickListener listener) {
		rightButtonOnClickListen = listener;
	}

	public void setRightTxtOnClickListen(OnClickListener listener) {
		rightTxtOnClickListen = listener;
	}

	public void setLeftButtonOnClickListener(OnClickListener listener) {
		leftButtonOnCkickListen = listener;
	}

	public void setTitleOnClickListener(OnClickListener listener) {
		titleOnClickListen = listener;
	}

	public void setTitleText(String title) {
		topTitle.setText(title);
	}
	public void setTitleTextColor(int color) {
		topTitle.setTextColor(color);
	}

	public void setLeftButtonVisibility(int visibility) {
		leftButton.setVisibility(visibility);
	}

	public void setRightButtonVisibility(int visibility) {
		rightButton.setVisibility(visibility);
	}

	public void setTitleBarColor(int color) {
		// The colour is applied to the inner top_layout, which is looked up on each call, not to
		// this view's own background.
		RelativeLayout topLayout = (RelativeLayout)convertView.findViewById(R.id.top_layout); 
		topLayout.setBackgroundColor(color);
	}
	
	public void setRightTxtVisibility(int visibility){
		tvRight.setVisibility(visibility);
	}
	
	public void setRightTxt(CharSequence txt){
		tvRight.setText(txt);
	}

	public void setbLineShow(int visibility){
		bLine.setVisibility(visibility);
	}
}
