/*
 * A LinearLayout that inflates marquee_textview_layout1 and rotates two-line notice cards in a
 * ViewFlipper, each sliding in from the bottom and out at the top. The constructors inflate the
 * layout and start flipping before data exists. setTextArraysAndClickListener then builds one
 * vertical card per map from its "title", "id" and "noticePubDate" entries. Each card and both of
 * its lines carry the same id tag and share one click listener, so a tap anywhere on a card yields
 * the notice id. releaseResources stops the flipper and drops its views.
 */
package cn.welravia.wisdom.city.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.welravia.wisdom.city.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NoticeView extends LinearLayout {
    private ViewFlipper viewFlipper;
    private List<Map<String, String>> listData = new ArrayList<Map<String, String>>();
    private Context mContext;
    private View marqueeTextView;
    private MarqueeTextViewClickListener marqueeTextViewClickListener;
    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initBasicView();
    }

    public NoticeView(Context context) {
        super(context);
        mContext = context;
        initBasicView();
    }

    public void setTextArraysAndClickListener(List<Map<String, String>> listData, MarqueeTextViewClickListener marqueeTextViewClickListener) {
        this.listData = listData;
        this.marqueeTextViewClickListener = marqueeTextViewClickListener;
        this.initMarqueeTextView(listData,marqueeTextViewClickListener);
    }

    /**
     * Inflated with a null root, so the size comes from the params given to addView, not from the
     * layout XML.
     */
    public void initBasicView() {
        marqueeTextView = LayoutInflater.from(mContext).inflate(R.layout.marquee_textview_layout1, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(marqueeTextView,params);

        viewFlipper = (ViewFlipper) marqueeTextView.findViewById(R.id.viewFlipper);

        //设置轮播的进入、出去动画
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top));

        viewFlipper.startFlipping();
    }

    /**
     * A zero-size list returns early and leaves the current cards showing. Any other list first
     * clears the flipper, so cards never duplicate across repeated calls.
     */
    public void initMarqueeTextView(List<Map<String, String>> listData, MarqueeTextViewClickListener marqueeTextViewClickListener) {

        if (listData.size() == 0) {
            return;
        }
        viewFlipper.removeAllViews();

        for (int i = 0; i < listData.size(); i++) {
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            // The same params object sets the card's own layout and is passed again when the card
            // is added to the flipper.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(params);

            TextView textView = new TextView(mContext);
            // setTextSize takes sp units here, giving an 18sp title above a 14sp time line.
            textView.setTextSize(18);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setText(listData.get(i).get("title"));
            textView.setTag(listData.get(i).get("id"));
            // Padding values are raw pixels, so the 20px left indent looks smaller on denser
            // screens.
            textView.setPadding(20, 10, 0, 10);
            textView.setOnClickListener(marqueeTextViewClickListener);

            TextView tv_time = new TextView(mContext);
            tv_time.setTextSize(14);
            tv_time.setTextColor(mContext.getResources().getColor(R.color.lf_color_text));
            // String concatenation turns a missing noticePubDate key into the text "null" after
            // the label.
            tv_time.setText("发布时间："+listData.get(i).get("noticePubDate"));
            tv_time.setTag(listData.get(i).get("id"));
            tv_time.setOnClickListener(marqueeTextViewClickListener);
            tv_time.setPadding(20, 10, 0, 0);
            layout.addView(textView);
            layout.addView(tv_time);
            // The card itself is also tagged and clickable, so taps on its padding reach the
            // listener with the same id as taps on the text.
            layout.setTag(listData.get(i).get("id"));
            layout.setOnClickListener(marqueeTextViewClickListener);
            viewFlipper.addView(layout, params);

        }
    }


    /**
     * Narrows View.OnClickListener to a type specific to this widget; the clicked view's tag holds
     * the notice id.
     */
    public interface MarqueeTextViewClickListener extends OnClickListener{
        @Override
        public void onClick(View v);
    }
    /**
     * The null checks and the nulling of both fields make every call after the first do nothing.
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
