/*
 * Frame layout that shows two text views from a separate layout side by side, filled from XML
 * attributes at construction and through setters afterwards. The shorter constructors chain into
 * the three-argument one. That constructor inflates the layout, applies the attributes to both
 * text views, and then adds the inflated tree so it fills this frame.
 */
package cn.welravia.common_ui.widgets.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.welravia.common_ui.R;

/*
* @Description:两个textview紧挨一起
*/
public class DoubleTextView extends FrameLayout {

    private View rootView;
    private TextView tvOne;
    private TextView tvTwo;

    public DoubleTextView(Context context) {
        this(context, null);
    }

    public DoubleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoubleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public void init(Context context,AttributeSet attrs) {

        // Inflated with no parent, so the root's own layout parameters are not applied and nothing
        // is attached yet; the addView call below attaches it with MATCH_PARENT in both
        // directions.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_double_text, null);

        tvOne = (TextView) rootView.findViewById(R.id.tvOne);
        tvTwo = (TextView) rootView.findViewById(R.id.tvTwo);

        // Attributes are applied to the detached text views before the tree is added to this
        // frame.
        initTypedArray(context,attrs);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        addView(rootView, params);
    }

    public void initTypedArray(Context context,AttributeSet attrs){
        TypedArray a= context.obtainStyledAttributes(attrs, R.styleable.ExpendAttr);
        int colorOne=a.getColor(R.styleable.ExpendAttr_tvOneColor,0);
        String txtOne = a.getString(R.styleable.ExpendAttr_tvOneTxt);
        String txtTwo = a.getString(R.styleable.ExpendAttr_tvTwoTxt);
        // Zero is the default meaning "no colour given", so a colour value of exactly 0 cannot be
        // set through this attribute.
        if (colorOne!=0)
            tvOne.setTextColor(colorOne);
        // A missing text attribute yields null, which a TextView displays as empty text.
        tvOne.setText(txtOne);
        tvTwo.setText(txtTwo);
    }

    public void setOneTxtColor(int resColor){
        if (tvOne==null)return;
        // This takes a colour resource id and resolves it, unlike the XML attribute, which
        // supplies a colour value.
        tvOne.setTextColor(getResources().getColor(resColor));
    }

    public void setOneTxt(String txt){
        if (tvOne==null)return;
        tvOne.setText(txt);
    }

    public void setTwoTxt(String txtTwo){
        if (tvTwo==null)return;
        tvTwo.setText(txtTwo);
    }

}
