/*
 * A LinearLayout that inflates a layout holding a ViewFlipper, a left icon, a "more" text, a right
 * icon and a divider line, then cycles notice rows through the flipper with slide-in and slide-out
 * animations. Each population method clears the flipper, builds one TextView per item, may wrap it
 * in a row with a "new" badge or a column with a date line, and restarts flipping. Flags read from
 * styled attributes at construction decide single-line display, the badge, and how many days count
 * as new, for every later call. Date helpers parse or format publish times to decide whether the
 * badge is shown.
 */
package cn.welravia.common_ui.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_ui.R;
import cn.welravia.common_ui.data.Notice;
import cn.welravia.common_ui.data.NoticeV6Wrapper;
import cn.welravia.common_ui.widgets.util.DensityUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;

/**
 * @description 跑马灯,可设置单行，
 */
public class MarqueeTextView extends LinearLayout {

    /**
     * Format used both to turn epoch millis into text and to parse that text back in compareDate,
     * so the two directions must stay the same pattern.
     */
    public final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private Context mContext;
    private View marqueeTextView;
    private ViewFlipper viewFlipper;
    private ImageView marqueeImvIcon,ivMove;
    private TextView tvMore;
    private ItemClickListener itemClickListener;
    private View viewVerticalLine;
    private boolean isSingleLine;

    /**
     * When true, each item is wrapped by initTvNewIcon, and the "date" key used by
     * initDoubleNotice is ignored.
     */
    private boolean isShowNew;

    /**
     * Size of the window, in days before now, in which a publish time still earns the badge.
     */
    private int manyDay = 1;

    private MarqueeTextViewClickListener marqueeTextViewClickListener;

    public MarqueeTextView(Context context) {
        super(context);
        this.mContext = context;
        // With null attrs the styled-attribute lookup falls back to the defaults: not single line,
        // no badge, one day.
        initBasicView(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initBasicView(context, attrs);
    }

    public void initTypedArray(Context context, AttributeSet attrs) {
        // Reads the three flags once; changing the XML attributes later has no effect on an
        // already built view.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpendAttr);
        isSingleLine = a.getBoolean(R.styleable.ExpendAttr_singleLine, false);
        isShowNew = a.getBoolean(R.styleable.ExpendAttr_showNew, false);
        manyDay = a.getInteger(R.styleable.ExpendAttr_manyDay, 1);
    }

    public void initBasicView(Context context, AttributeSet attrs) {
        initTypedArray(context, attrs);
        // Inflated without a parent and then added with explicit params, so the width is always
        // MATCH_PARENT and the height WRAP_CONTENT regardless of the layout's root params.
        marqueeTextView = LayoutInflater.from(mContext).inflate(R.layout.v0_marquee_textview_layout, null);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.addView(marqueeTextView, lp);
        viewFlipper = (ViewFlipper) marqueeTextView.findViewById(R.id.viewFlipper);
        marqueeImvIcon = (ImageView) marqueeTextView.findViewById(R.id.marqueeImvIcon);
        tvMore = (TextView) marqueeTextView.findViewById(R.id.tvMore);
        ivMove = (ImageView) marqueeTextView.findViewById(R.id.ivMove);
        viewVerticalLine = marqueeTextView.findViewById(R.id.viewVerticalLine);
        // 设置进来和出去的动画效果
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.v0_slide_in_bottom));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.v0_slide_out_top));
        // Flipping starts while the flipper is still empty; every population method calls
        // startFlipping again after adding children.
        viewFlipper.startFlipping();
    }

    // 定义一个要实现"跑马灯"效果的方法
    public void setTextArraysAndClickListener(List<Map<String, String>> arrList, MarqueeTextViewClickListener listener) {
        // Stored so initDoubleNotice can attach the same listener to the extra date line; calling
        // initMarqueeTextView directly leaves this field as it was.
        marqueeTextViewClickListener = listener;
        initMarqueeTextView(arrList, listener);
    }

    public void initMarqueeTextView(List<Map<String, String>> arrList, MarqueeTextViewClickListener listener) {
        // 清空ViewFlipper中的内容
        viewFlipper.removeAllViews();

        // With an empty list the flipper stays cleared and flipping is not restarted.
        if(arrList.size() == 0){
            return;
        }else {
            // 使用循环添加ViewFlipper内容
            for (int i = 0; i < arrList.size(); i++) {                // 获取TextView组件
                String title =  arrList.get(i).get("title");
                String noticeId =  arrList.get(i).get("noticeId");
                String pubDate =  arrList.get(i).get("pubDate");
                String linkUrl = arrList.get(i).get("url");
                // The tag holds the noticeId by default, so a listener reading getTag sees which
                // notice was tapped.
                TextView textView =setTextView(title, noticeId);
                // 有链接时以链接作为tag
               if(!StringUtil.isEmpty(linkUrl))
                     textView = setTextView(title, linkUrl);

                textView.setOnClickListener(listener);

                if (isSingleLine) {
                    textView.setSingleLine();
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                }
                // 将TextView添加至ViewFlipper组件中
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if(isShowNew)
                    viewFlipper.addView(initTvNewIcon(textView,pubDate),layoutParams);
                else {
                    // Only items with a "date" key get a two-line column; others are added as the
                    // bare TextView.
                    if(arrList.get(i).get("date")!=null)
                         viewFlipper.addView(initDoubleNotice(textView,arrList.get(i)),layoutParams);
                     else
                         viewFlipper.addView(textView,layoutParams);
                }
            }
        }
        viewFlipper.startFlipping();
    }

    /**
     * Same flow as the map-based overload, but the listener receives the whole row instead of
     * reading a tag, and the badge date comes from formatting the row's publishDate millis.
     */
    public void initMarqueeTextView(ArrayList<NoticeV6Wrapper.Row> arrList, final NewMarqueeTextViewClickListener listener) {
        // 清空ViewFlipper中的内容
        viewFlipper.removeAllViews();

        if(arrList.size() == 0){
            return;
        }else {
            // 使用循环添加ViewFlipper内容
            for (int i = 0; i < arrList.size(); i++) {                // 获取TextView组件
                final NoticeV6Wrapper.Row data = arrList.get(i);
                TextView textView = new TextView(mContext);
                textView.setText(data.noticeTitle);
                textView.setTextColor(Color.BLACK);
                textView.setMinLines(1);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is captured per item, so each view reports its own data.
                        listener.onClick(v, data);
                    }
                });

                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

                if (isSingleLine) {
                    textView.setSingleLine();
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                }

                if(isShowNew){
                    // Turns the epoch millis into PATTERN_DATE_TIME text only so initTvNewIcon can
                    // parse it back for the comparison.
                    String pubDate = getDate(data.publishDate, PATTERN_DATE_TIME);

                    viewFlipper.addView(initTvNewIcon(textView, pubDate), layoutParams);
                }else {
                    viewFlipper.addView(textView, layoutParams);
                }
            }
        }
        viewFlipper.startFlipping();
    }

    /**
     * Unlike the other row overload this one always forces single-line text with an end ellipsis,
     * ignoring isSingleLine.
     */
    public <T extends NoticeV6Wrapper.Row> void initMarqueeTextViewCommon(ArrayList<T> arrList, final CommonMarqueeTextViewClickListener listener) {
        // 清空ViewFlipper中的内容
        viewFlipper.removeAllViews();

        if(arrList.size() == 0){
            return;
        }else {
            // 使用循环添加ViewFlipper内容
            for (int i = 0; i < arrList.size(); i++) {                // 获取TextView组件
                final NoticeV6Wrapper.Row data = arrList.get(i);
                TextView textView = new TextView(mContext);
                textView.setText(data.noticeTitle);
                textView.setTextColor(Color.BLACK);
                textView.setMinLines(1);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onClick(v, data);
                    }
                });

                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);

                if(isShowNew){
                    String pubDate = getDate(data.publishDate, PATTERN_DATE_TIME);
                    viewFlipper.addView(initTvNewIcon(textView, pubDate), layoutParams);
                }else {
                    viewFlipper.addView(textView, layoutParams);
                }
            }
        }
        viewFlipper.startFlipping();
    }

    /**
     * Stacks the given title above a second line showing the map's "date" value, tagged with the
     * noticeId; the date line gets a click listener only if one was set through
     * setTextArraysAndClickListener.
     */
    public LinearLayout initDoubleNotice(TextView view,Map<String, String> data){
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.addView(view);
        TextView textView = setTextView(data.get("date"), data.get("noticeId"));
        if (marqueeTextViewClickListener != null) {
            textView.setOnClickListener(marqueeTextViewClickListener);
        }
        linearLayout.addView(textView);
        return linearLayout;
    }

    /**
     * Builds a horizontal row where the badge, if shown, precedes the text; the 5 dp left padding
     * is applied whether or not the badge is added.
     */
    public LinearLayout initTvNewIcon(TextView view,String pubDate){
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        if(pubDate!=null) {
            // The badge appears only when pubDate parses and falls after now minus manyDay days;
            // unparseable text yields no badge.
            if (compareDate(pubDate, PATTERN_DATE_TIME, manyDay)) {
                ImageView imageView = new ImageView(mContext);
                imageView.setImageResource(R.drawable.v0_icon_new);
                // Badge size is fixed at 40 by 18 dp, converted to pixels for the current density.
                linearLayout.addView(imageView,new LayoutParams(DensityUtil.dip2pxInt(mContext, 40), DensityUtil.dip2pxInt(mContext, 18)));
            }
        }
        view.setPadding(DensityUtil.dip2pxInt(mContext,5),0,0,0);
        linearLayout.addView(view);
        return linearLayout;
    }


    /**
     * Despite the name it creates a new TextView each call; text is black and capped at one line.
     */
    public TextView setTextView(String title, String id) {
        TextView textView = new TextView(mContext);
        textView.setText(title);
        textView.setTag(id);
        textView.setTextColor(Color.BLACK);
        textView.setMaxLines(1);
        return textView;
    }

    // 定义一个要实现"跑马灯"效果的方法
    public void setTexts(ArrayList<Notice> arrList) {
        // Unlike the other population methods, an empty list returns before clearing, so the items
        // already shown keep flipping.
        if(arrList.size()==0)return;
        // 清空ViewFlipper中的内容
        viewFlipper.removeAllViews();

        // 使用循环添加ViewFlipper内容
        for (final Notice n : arrList) {                // 获取TextView组件
            final String id = n.infoOpenId;
            TextView textView = new TextView(mContext);
            textView.setText(n.title);
            textView.setTag(n.infoOpenId);
            textView.setTextColor(Color.BLACK);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // itemClickListener is read at click time, so setItemClickListener must have
                    // been called before any item is tapped.
                    itemClickListener.onClick(v, id);

                }
            });
            if (isSingleLine) {
                textView.setSingleLine();
                textView.setEllipsize(TextUtils.TruncateAt.END);
            }

            // 将TextView添加至ViewFlipper组件中
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            viewFlipper.addView(textView, lp);
        }
        viewFlipper.startFlipping();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setImageResource(int resId) {
        marqueeImvIcon.setImageResource(resId);
    }

    public void setMarqueeImvVisibility(int visibility) {
        marqueeImvIcon.setVisibility(visibility);
    }

    public void setLeftIvClickListener(OnClickListener onClickListener) {
        marqueeImvIcon.setOnClickListener(onClickListener);
    }

    public void setMoreClickListener(OnClickListener onClickListener) {
        tvMore.setOnClickListener(onClickListener);
    }

    public void setRightTvVisibility(int visibility) {
        tvMore.setVisibility(visibility);
    }

    public void setIvMoreClickListener(OnClickListener onClickListener) {
        ivMove.setOnClickListener(onClickListener);
    }

    public void setIvMoreVisibility(int visibility) {
        ivMove.setVisibility(visibility);
    }

    public void setViewVerticalLineVisibility(int visibility) {
        viewVerticalLine.setVisibility(visibility);
    }

    /**
     * 释放资源
     */
    public void releaseResources(){
        // Stops the animation and drops the child views; after this viewFlipper is null, so no
        // population method may be called again on this instance.
        if(marqueeTextView != null){
            if(viewFlipper != null){
                viewFlipper.stopFlipping();
                viewFlipper.removeAllViews();
                viewFlipper = null;
            }
            marqueeTextView = null;
        }
    }


    /**
     * Re-declares onClick so it can be passed both as a plain OnClickListener and as a type only
     * this view accepts.
     */
    public interface MarqueeTextViewClickListener extends OnClickListener {
        @Override
        void onClick(View v);
    }

    public interface ItemClickListener {
        public void onClick(View v, String id);
    }


    public interface NewMarqueeTextViewClickListener {
        public void onClick(View v, NoticeV6Wrapper.Row data);
    }
    /**
     * initMarqueeTextViewCommon uses this raw, so its callback receives each item typed as the
     * base row.
     */
    public interface CommonMarqueeTextViewClickListener<T extends NoticeV6Wrapper.Row> {
        public void onClick(View v, T data);
    }


    /**
     * Example with manyDay 1: a publish time 20 hours ago is after the cutoff of 24 hours ago, so
     * this returns true; one 30 hours ago returns false.
     */
    private boolean compareDate(String commentDate,String pattern,int manyDay){
        Calendar target = null;
        try {
            target = convertToCalendar(commentDate,pattern);
            Date date = target.getTime();
            return getManyDay(manyDay).before(date);
        } catch (ParseException e) {
            // Any text that does not match the pattern counts as not new rather than failing the
            // whole list.
            return false;
        }
    }

    private Date getManyDay(int manyDay){
        Calendar cal1=Calendar.getInstance();//获得一个日历的实例
        // A negative manyDay moves the cutoff into the future, so only future-dated items would
        // earn the badge.
        cal1.add(Calendar.DATE, -manyDay);//把日期往前减少manyDay天

        return cal1.getTime();
    }


    public static Calendar convertToCalendar(String sDate ,String pattern) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // parse reads from the start of the string and may ignore trailing text, so a longer
        // string can still succeed.
        Date date = format.parse(sDate);
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(date);
        return gc;
    }

    /**
     * Uses the device's default time zone and locale for the conversion, the same ones parse uses
     * in convertToCalendar.
     */
    public String getDate(long time, String pattern) {
        String date = "";
        try {
            SimpleDateFormat sDateFormat = new SimpleDateFormat(pattern);
            date = sDateFormat.format(new Date(time));
        } catch (Exception e) {

        }
        // On any formatting exception the empty initial value is returned unchanged.
        return date;
    }
}
