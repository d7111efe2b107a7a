/*
 * A four-tab bar that inflates its layout into itself, maps a tap on each of the four tab
 * containers to a position from 0 to 3, and hands that position to setTabStyle. setTabStyle gives
 * the chosen tab the selected icon and text colour and every other tab the unselected ones. It
 * then plays a pop animation on the chosen icon and reports the position to the listener, if one
 * is set. Both icon arrays can be swapped in init for some app variants, and that swap happens
 * before the first selection is drawn.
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

public class CommonTabNew extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private View contentView;
    private ImageView tabImg1, tabImg2, tabImg3, tabImg4;
    /**
     * Selected-state icons, indexed by tab position 0 to 3; init may replace this array.
     */
    private int[] tabResource = {R.drawable.icon_home, R.drawable.icon_work, R.drawable.icon_contacts,
            R.drawable.icon_me};
    /**
     * Unselected-state icons, with the same index order as tabResource; they must stay the same
     * length and order, or a tab shows another tab's icon.
     */
    private int[] tabResourceNov = {R.drawable.icon_home_nov, R.drawable.icon_work_nov, R.drawable.icon_contacts_nov,
            R.drawable.icon_me_nov};
    TextView tabTv1, tabTv2, tabTv3, tabTv4;


    /**
     * Null until a caller sets it, so setTabStyle checks it before each call.
     */
    private OnTabChangeListenner onTabChangeListenner;

    public void setOnTabChangeListenner(OnTabChangeListenner onTabChangeListenner) {
        this.onTabChangeListenner = onTabChangeListenner;
    }

    public CommonTabNew(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor delegates here with null attrs, so both paths run init exactly
     * once.
     */
    public CommonTabNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        // With a non-null root and no attach flag, inflate adds the layout's children to this view
        // and returns this view, so contentView is the widget itself.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.common_tab_new, this);
        contentView.findViewById(R.id.tabLayout1).setOnClickListener(this);
        contentView.findViewById(R.id.tabLayout2).setOnClickListener(this);
        contentView.findViewById(R.id.tabLayout3).setOnClickListener(this);
        contentView.findViewById(R.id.tabLayout4).setOnClickListener(this);
        tabImg1 = (ImageView) contentView.findViewById(R.id.tabImg1);
        tabImg2 = (ImageView) contentView.findViewById(R.id.tabImg2);
        tabImg3 = (ImageView) contentView.findViewById(R.id.tabImg3);
        tabImg4 = (ImageView) contentView.findViewById(R.id.tabImg4);
        tabTv1 = (TextView) contentView.findViewById(R.id.tabTv1);
        tabTv2 = (TextView) contentView.findViewById(R.id.tabTv2);
        tabTv3 = (TextView) contentView.findViewById(R.id.tabTv3);
        tabTv4 = (TextView) contentView.findViewById(R.id.tabTv4);

        // These three variants use the zhlf icon set; both arrays are replaced together, and
        // before setTabStyle(0), so the first paint already uses the variant icons.
        if (Constant.IS_APP == Constant.APP.LuoFangGL || Constant.IS_APP == Constant.APP.ZHNJ || Constant.IS_APP == Constant.APP.ZHXC) {
            tabResource = new int[]{R.drawable.zhlf_icon_home, R.drawable.zhlf_icon_work, R.drawable.zhlf_icon_contacts,
                    R.drawable.zhlf_icon_me};
            tabResourceNov = new int[]{R.drawable.zhlf_icon_home_nov, R.drawable.zhlf_icon_work_nov,
                    R.drawable.zhlf_icon_contacts_nov, R.drawable.zhlf_icon_me_nov};
        }
        // Starts with the first tab selected; the listener cannot be set yet during construction,
        // so this initial selection sends no tabChange.
        setTabStyle(0);
    }

    /**
     * Tapping the tab that is already selected still restyles it, replays the animation and
     * notifies the listener again.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tabLayout1) {
            setTabStyle(0);
        } else if (id == R.id.tabLayout2) {
            setTabStyle(1);
        } else if (id == R.id.tabLayout3) {
            setTabStyle(2);
        } else if (id == R.id.tabLayout4) {
            setTabStyle(3);
        }
    }

    /**
     * Each case sets all four icons and all four colours, so no earlier selection is left behind;
     * for example, position 2 gives tabImg3 tabResource[2] and the select colour, and the others
     * tabResourceNov[0], [1] and [3]. A position outside 0 to 3 matches no case, so the views stay
     * as they were but the listener still receives that value.
     */
    public void setTabStyle(int position) {
        switch (position) {
            case 0:
                tabImg1.setImageResource(tabResource[0]);
                tabImg2.setImageResource(tabResourceNov[1]);
                tabImg3.setImageResource(tabResourceNov[2]);
                tabImg4.setImageResource(tabResourceNov[3]);

                tabTv1.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text_select));
                tabTv2.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text));
                tabTv3.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text));
                tabTv4.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text));
                // Only the newly selected icon is animated.
                CommonAnimUtil.popAnim(tabImg1);
                break;
            case 1:
                tabImg1.setImageResource(tabResourceNov[0]);
                tabImg2.setImageResource(tabResource[1]);
                tabImg3.setImageResource(tabResourceNov[2]);
                tabImg4.setImageResource(tabResourceNov[3]);
                tabTv1.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text));
                tabTv2.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text_select));
                tabTv3.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text));
                tabTv4.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text));
                CommonAnimUtil.popAnim(tabImg2);
                break;
            case 2:
                tabImg1.setImageResource(tabResourceNov[0]);
                tabImg2.setImageResource(tabResourceNov[1]);
                tabImg3.setImageResource(tabResource[2]);
                tabImg4.setImageResource(tabResourceNov[3]);
                tabTv1.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text));
                tabTv2.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text));
                tabTv3.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text_select));
                tabTv4.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text));
                CommonAnimUtil.popAnim(tabImg3);
                break;
            case 3:
                tabImg1.setImageResource(tabResourceNov[0]);
                tabImg2.setImageResource(tabResourceNov[1]);
                tabImg3.setImageResource(tabResourceNov[2]);
                tabImg4.setImageResource(tabResource[3]);

                tabTv1.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text));
                tabTv2.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text));
                tabTv3.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text));
                tabTv4.setTextColor(mContext.getResources().getColor(R.color.lf_color_tab_text_select));
                CommonAnimUtil.popAnim(tabImg4);
                break;
        }
        // Runs after the views are updated, for taps and direct calls alike, so a listener that
        // calls setTabStyle again will recurse.
        if (onTabChangeListenner != null) {
            onTabChangeListenner.tabChange(position);
        }
    }

    /**
     * Receives the selected position, 0 to 3 for taps.
     */
    public interface OnTabChangeListenner {
        public void tabChange(int position);
    }
}
