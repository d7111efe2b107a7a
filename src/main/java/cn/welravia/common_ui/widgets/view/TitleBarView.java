/*
 * Title bar that inflates a fixed layout and fills its center and right text views from the
 * ExpendAttr attributes. When showRightArrow is set, an arrow drawable is placed to the right of
 * the right text. All constructors funnel into the three-argument one, which calls init. init
 * reads attributes before inflating, so the values are ready when the views are filled. Afterwards
 * the right text and its click listener can be changed through the public setters.
 */
package cn.welravia.common_ui.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.common_ui.R;

/**
 * TitleBar内容
 */
public class TitleBarView extends LinearLayout {
    private View rootView;
    private TextView tvContent;
    private TextView tvRight;

    private String titleContent;
    private String titleRightContent;
    private boolean showRightArrow;
    private OnClickListener tvRightOnClickListener;

    public TitleBarView(Context context) {
        this(context,null);
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * 接收标题栏的属性
     */
    public void initTypedArray(Context context,AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpendAttr);
        // Attributes that are not given leave titleContent and titleRightContent null, so the
        // inflated layout's own text stays.
        titleContent = ta.getString(R.styleable.ExpendAttr_titleBarContent);
        titleRightContent = ta.getString(R.styleable.ExpendAttr_titleRightContent);
        showRightArrow = ta.getBoolean(R.styleable.ExpendAttr_showRightArrow,false);
    }

    public void init(Context context,AttributeSet attrs) {
        initTypedArray(context,attrs);
        // Inflated without a parent, then added below as the only child, with full width and
        // content height.
        rootView = LayoutInflater.from(context).inflate(R.layout.v0_view_list_titlebar, null);

        this.tvContent = rootView.findViewById(R.id.tvContent);
        this.tvRight = rootView.findViewById(R.id.tvRight);

        if (titleContent != null) {
            this.tvContent.setText(titleContent);
        }

        if(titleRightContent != null){
            this.tvRight.setText(titleRightContent);
        }

        // 是否展示右侧箭头
        if (showRightArrow) {
            Drawable rightDrawable = getResources().getDrawable(R.drawable.v0_icon_right_arrow);
            // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
            // drawable's minimum size first.
            rightDrawable.setBounds(0,0,rightDrawable.getMinimumWidth(),rightDrawable.getMinimumHeight());
            tvRight.setCompoundDrawables(null, null, rightDrawable, null);
        } else {
            // Explicitly clears any compound drawables the layout may define when no arrow is
            // wanted.
            tvRight.setCompoundDrawables(null, null, null, null);
        }

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(rootView,params);
    }

    public void setRightText(String text) {
        // Guards calls made before the views exist; the text is silently dropped in that case.
        if (tvRight == null) {
            return;
        }
        this.tvRight.setText(text);
    }

    public void setRightButtonOnClickListener(OnClickListener listener){
        // The listener goes on the right text view only, not on the whole bar.
        this.tvRight.setOnClickListener(listener);
    }
}
