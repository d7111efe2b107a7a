/*
 * A two-tab bar that inflates its layout into itself, makes both tab areas clickable and shows tab
 * 0 as selected on creation. A click goes through onClick to setTabStyleClick. That method swaps
 * each tab's icon between the selected array tabResource and the unselected array tabResourceNov,
 * recolours the labels, pops the chosen icon and reports an index to the listener. setTabStyle
 * does the same for changes made from code but reports the index unchanged. The icon arrays and
 * label colours can be replaced at runtime.
 */
package cn.welravia.wisdom.city.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.common_config.v4.Constant;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.animation.CommonAnimUtil;

public class CommonDoubleTab extends LinearLayout implements View.OnClickListener {

    private View contentView;
    private Context mContext;

    /**
     * Indexed by tab: slot 0 holds the first tab's icon and slot 1 the second's; setTabImv
     * overwrites these entries in place.
     */
    private int[] tabResource = {R.drawable.ypcg_leader_main_tab1_select, R.drawable.ypcg_leader_main_tab2_select};
    private int[] tabResourceNov = {R.drawable.ypcg_leader_main_tab1, R.drawable.ypcg_leader_main_tab2};



    /**
     * These are colour resource ids, resolved through getResources() at each style change; in both
     * cases the chosen tab's label gets tabTvResourceNov and the other label gets tabTvResource.
     */
    private int tabTvResource =R.color.lightskyblue;
    private int tabTvResourceNov=R.color.lightgray;


    private ImageView tabImg1;
    private ImageView tabImg2;

    private TextView tabTv1;
    private TextView tabTv2;

    public void setOnTabChangeListenner(OnTabChangeListenner onTabChangeListenner) {
        this.onTabChangeListenner = onTabChangeListenner;
    }

    /**
     * Null until set; because init runs during construction, the initial setTabStyle(0) notifies
     * no one.
     */
    private OnTabChangeListenner onTabChangeListenner;

    public CommonDoubleTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public CommonDoubleTab(Context context) {
        // Delegates with null attrs, so both constructors end in the same init.
        this(context, null);

    }

    public View getViewById(int id) {
        return contentView.findViewById(id);
    }

    private void init() {
        // Inflating with this as root attaches the layout's views to this LinearLayout and returns
        // it, so contentView is the tab bar itself.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.common_tab_ypcg_ld, this);
        contentView.findViewById(R.id.tabLayout1).setOnClickListener(this);
        contentView.findViewById(R.id.tabLayout2).setOnClickListener(this);
        tabTv1 = (TextView) contentView.findViewById(R.id.tabTv1);
        tabTv2 = (TextView) contentView.findViewById(R.id.tabTv2);
        tabImg1 = (ImageView) contentView.findViewById(R.id.tabImg1);
        tabImg2 = (ImageView) contentView.findViewById(R.id.tabImg2);
        setTabStyle(0);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tabLayout1) {
            setTabStyleClick(0);
        } else if (id == R.id.tabLayout2) {
            setTabStyleClick(1);
        }
    }

    /**
     * An index other than 0 or 1 leaves icons and colours untouched but still passes that index to
     * the listener.
     */
    public void setTabStyle(final  int index){
        switch (index) {
            case 0:
                tabImg1.setImageResource(tabResource[0]);
                tabImg2.setImageResource(tabResourceNov[1]);
                tabTv1.setTextColor(getResources().getColor(tabTvResourceNov));
                tabTv2.setTextColor(getResources().getColor(tabTvResource));
                CommonAnimUtil.popAnim(tabImg1);
                break;
            case 1:
                tabImg1.setImageResource(tabResourceNov[0]);
                tabImg2.setImageResource(tabResource[1]);
                tabTv1.setTextColor(getResources().getColor(tabTvResource));
                tabTv2.setTextColor(getResources().getColor(tabTvResourceNov));
                CommonAnimUtil.popAnim(tabImg2);
            default:
                break;

        }
        if (onTabChangeListenner != null) {
            onTabChangeListenner.tabChange(index);
        }
    }



    public void setTabStyleClick(int index) {
        switch (index) {
            case 0:
                tabImg1.setImageResource(tabResource[0]);
                tabImg2.setImageResource(tabResourceNov[1]);
                tabTv1.setTextColor(getResources().getColor(tabTvResourceNov));
                tabTv2.setTextColor(getResources().getColor(tabTvResource));
                CommonAnimUtil.popAnim(tabImg1);
                break;
            case 1:
                tabImg1.setImageResource(tabResourceNov[0]);
                tabImg2.setImageResource(tabResource[1]);
                tabTv1.setTextColor(getResources().getColor(tabTvResource));
                tabTv2.setTextColor(getResources().getColor(tabTvResourceNov));
                CommonAnimUtil.popAnim(tabImg2);
            default:
                break;
        }
        // 村村享运营版本下，非首个tab回调的索引减一
        if (Constant.IS_APP== Constant.APP.CunCunXiangYS && index != 0){
            index--;
        }
        if (onTabChangeListenner != null) {
            onTabChangeListenner.tabChange(index);
        }
    }


    /**
     * Arguments go unselected then selected for each tab; the arrays change in place and the bar
     * resets to tab 0, which also notifies any listener with 0.
     */
    public void setTabImv(int nov1, int select1, int nov2, int select2) {
        tabResource[0] = select1;
        tabResource[1] = select2;
        tabResourceNov[0] = nov1;
        tabResourceNov[1] = nov2;
        setTabStyle(0);
    }

    public void setTabTvVisibility(int visibility) {
        tabTv1.setVisibility(visibility);
        tabTv2.setVisibility(visibility);
    }

    /**
     * Only stores the ids; the labels keep their current colours until the next setTabStyle or
     * click.
     */
    public void setTabTv(int select, int nov) {
        tabTvResource = select;
        tabTvResourceNov = nov;
    }

    public void setTabTvText(String text1, String text2) {
        tabTv1.setText(text1);
        tabTv2.setText(text2);
    }

    /**
     * Called synchronously at the end of setTabStyle and setTabStyleClick, after the icons and
     * colours have changed.
     */
    public interface OnTabChangeListenner {
        public void tabChange(int index);
    }
}
