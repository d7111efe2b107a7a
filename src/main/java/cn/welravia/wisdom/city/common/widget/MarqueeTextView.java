/*
 * A LinearLayout that inflates marquee_textview_layout, rotates one-line black TextViews in a
 * ViewFlipper that slide in from the bottom and out at the top, and shows an icon beside them. The
 * constructors inflate the layout and start flipping before any data exists.
 * setTextArraysAndClickListener later fills the flipper from maps keyed "title" and "noticeId".
 * releaseResources stops the flipper and drops its views.
 */
package cn.welravia.wisdom.city.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.welravia.wisdom.city.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 轮播控件
 */
public class MarqueeTextView extends LinearLayout {
	private ViewFlipper viewFlipper;
	private List<Map<String, String>> listData = new ArrayList<Map<String, String>>();
	private Context mContext;
	private View marqueeTextView;
	private MarqueeTextViewClickListener marqueeTextViewClickListener;
	ImageView imv_icon;



	public MarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initBasicView();
	}

	public MarqueeTextView(Context context) {
		super(context);
		mContext = context;
		initBasicView();
	}

	public void setTextArraysAndClickListener(List<Map<String, String>> listData,MarqueeTextViewClickListener marqueeTextViewClickListener) {
		this.listData = listData;
		this.marqueeTextViewClickListener = marqueeTextViewClickListener;
		this.initMarqueeTextView(listData,marqueeTextViewClickListener);
	}
	/**
	 * Inflated with a null root, so the layout XML's own width and height are dropped; the params
	 * passed to addView (full width, wrap height) set the size instead.
	 */
	public void initBasicView() {
		marqueeTextView = LayoutInflater.from(mContext).inflate(R.layout.marquee_textview_layout, null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		addView(marqueeTextView,params);

		viewFlipper = (ViewFlipper) marqueeTextView.findViewById(R.id.viewFlipper);
		imv_icon= (ImageView) marqueeTextView.findViewById(R.id.imv_icon);
		//设置轮播的进入、出去动画
		viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom));
		viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top));

		// Flipping starts at once, even though the flipper has no children until
		// initMarqueeTextView adds some.
		viewFlipper.startFlipping();
	}

	public void setImageIcon(int res)
	{
		imv_icon.setImageResource(res);

	}

	/**
	 * A zero-size list returns before removeAllViews, so the current items stay on screen. Any
	 * other list first clears the flipper, so items never pile up across calls, and then adds one
	 * TextView per map in list order.
	 */
	public void initMarqueeTextView(List<Map<String, String>> listData,MarqueeTextViewClickListener marqueeTextViewClickListener) {

		if (listData.size() == 0) {
			return;
		}
		viewFlipper.removeAllViews();

		for (int i = 0; i < listData.size(); i++) {
			TextView textView = new TextView(mContext);
			textView.setText(listData.get(i).get("title"));
			// The tag holds the noticeId string, so the shared listener can call v.getTag() to
			// tell which notice was tapped.
			textView.setTag(listData.get(i).get("noticeId"));
			textView.setTextColor(Color.BLACK);
			textView.setOnClickListener(marqueeTextViewClickListener);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			viewFlipper.addView(textView,params);

		}
	}


	/**
	 * Narrows View.OnClickListener to a type specific to this widget; the clicked view's tag
	 * carries the item's id.
	 */
	public interface MarqueeTextViewClickListener extends OnClickListener{
		@Override
		public void onClick(View v);
	}
/**
 * Runs only while the inflated layout is still referenced, and it nulls both fields, so a second
 * call does nothing.
 */
public void releaseResources(){
	if(null!=marqueeTextView){
		if(null!=viewFlipper) {
			viewFlipper.stopFlipping();
			viewFlipper.removeAllViews();
			viewFlipper=null;
		}
		marqueeTextView=null;
	}
}

}
