/*
 * A four-tab bottom bar that works like the two-tab bar. It inflates its layout into itself, makes
 * the four tab areas clickable, picks an icon set according to the app build and shows tab 0 as
 * selected. A click runs onClick and then setTabStyleClick, which puts the selected icon on the
 * chosen tab and unselected icons on the other three, pops the chosen icon and calls the listener.
 * setTabStyle follows the same path for changes made from code. Only setTabStyleClick adjusts the
 * reported index, and only in the CunCunXiangYS build.
 */
package cn.welravia.wisdom.city.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.welravia.common_config.v4.Constant;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.animation.CommonAnimUtil;

/**
 * 底部Tab
 */
public class CommonTab extends LinearLayout implements View.OnClickListener {

    private View contentView;
    private Context mContext;

    /**
     * Paired arrays indexed by tab 0 to 3: tabResource holds the selected icons and tabResourceNov
     * the unselected ones; init may replace both arrays.
     */
    private int[] tabResource = {R.drawable.icon_home, R.drawable.icon_work, R.drawable
            .icon_contacts, R.drawable.icon_me};
    private int[] tabResourceNov = {R.drawable.icon_home_nov, R.drawable.icon_work_nov, R
            .drawable.icon_contacts_nov, R.drawable.icon_me_nov};
    private ImageView tabImg1;
    private ImageView tabImg2;
    private ImageView tabImg3;
    private ImageView tabImg4;

    public void setOnTabChangeListenner(OnTabChangeListenner onTabChangeListenner) {
        this.onTabChangeListenner = onTabChangeListenner;
    }

    /**
     * Stays null through construction, so init's setTabStyle(0) notifies nobody; a listener set
     * later hears only later changes.
     */
    private OnTabChangeListenner onTabChangeListenner;

    public CommonTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public CommonTab(Context context) {
        // Delegates with null attrs, so the icon choice and initial selection in init always run.
        this(context, null);
    }

    /**
     * Searches the inflated content, so callers can reach child views of the tab layout.
     */
    public View getViewById(int id) {
        return contentView.findViewById(id);
    }

    private void init() {
        // Attached with this as root, so contentView is this view and the lookups below search the
        // inflated tabs.
        contentView = LayoutInflater.from(mContext).inflate(R.layout.common_tab, this);
        contentView.findViewById(R.id.tabLayout1).setOnClickListener(this);
        contentView.findViewById(R.id.tabLayout2).setOnClickListener(this);
        contentView.findViewById(R.id.tabLayout3).setOnClickListener(this);
        contentView.findViewById(R.id.tabLayout4).setOnClickListener(this);
        tabImg1 = (ImageView) contentView.findViewById(R.id.tabImg1);
        tabImg2 = (ImageView) contentView.findViewById(R.id.tabImg2);
        tabImg3 = (ImageView) contentView.findViewById(R.id.tabImg3);
        tabImg4 = (ImageView) contentView.findViewById(R.id.tabImg4);
        // For the LuoFangGL, ZHXC and ZHNJ builds the arrays are replaced with the zhlf icon set
        // before the first setTabStyle, so the first display already uses those icons.
        if (Constant.IS_APP == Constant.APP.LuoFangGL ||
                Constant.IS_APP == Constant.APP.ZHXC || Constant.IS_APP == Constant.APP.ZHNJ) {
            int[] zhlfTabResource = {R.drawable.zhlf_icon_home, R.drawable.zhlf_icon_work, R
                    .drawable
                    .zhlf_icon_contacts, R.drawable.zhlf_icon_me};
            int[] zhlfTabResourceNov = {R.drawable.zhlf_icon_home_nov, R.drawable
                    .zhlf_icon_work_nov, R
                    .drawable.zhlf_icon_contacts_nov, R.drawable.zhlf_icon_me_nov};
            tabResource = zhlfTabResource;
            tabResourceNov = zhlfTabResourceNov;
        }
        setTabStyle(0);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Maps each tab area's id to its index 0 to 3; a click on any other view does nothing.
        if (id == R.id.tabLayout1) {
            setTabStyleClick(0);
        } else if (id == R.id.tabLayout2) {
            setTabStyleClick(1);
        } else if (id == R.id.tabLayout3) {
            setTabStyleClick(2);
        } else if (id == R.id.tabLayout4) {
            setTabStyleClick(3);
        }
    }

    /**
     * Every case sets all four icons, so no earlier selection is left showing; an index outside 0
     * to 3 changes no icon but is still passed to the listener.
     */
    public void setTabStyle(final int index) {
        switch (index) {
            case 0:
                tabImg1.setImageResource(tabResource[0]);
                tabImg2.setImageResource(tabResourceNov[1]);
                tabImg3.setImageResource(tabResourceNov[2]);
                tabImg4.setImageResource(tabResourceNov[3]);
                CommonAnimUtil.popAnim(tabImg1);
                break;
            case 1:
                tabImg1.setImageResource(tabResourceNov[0]);
                tabImg2.setImageResource(tabResource[1]);
                tabImg3.setImageResource(tabResourceNov[2]);
                tabImg4.setImageResource(tabResourceNov[3]);
                CommonAnimUtil.popAnim(tabImg2);
                break;
            case 2:
                tabImg1.setImageResource(tabResourceNov[0]);
                tabImg2.setImageResource(tabResourceNov[1]);
                tabImg3.setImageResource(tabResource[2]);
                tabImg4.setImageResource(tabResourceNov[3]);
                CommonAnimUtil.popAnim(tabImg3);
                break;
            case 3:
                tabImg1.setImageResource(tabResourceNov[0]);
                tabImg2.setImageResource(tabResourceNov[1]);
                tabImg3.setImageResource(tabResourceNov[2]);
                tabImg4.setImageResource(tabResource[3]);
                CommonAnimUtil.popAnim(tabImg4);
            default:
                break;
        }
        if (onTabChangeListenner != null) {
            onTabChangeListenner.tabChange(index);
        }
    }

    /**
     * Makes the same visual switch as setTabStyle; it differs only in adjusting the index before
     * the callback.
     */
    public void setTabStyleClick(int index) {
        switch (index) {
            case 0:
                tabImg1.setImageResource(tabResource[0]);
                tabImg2.setImageResource(tabResourceNov[1]);
                tabImg3.setImageResource(tabResourceNov[2]);
                tabImg4.setImageResource(tabResourceNov[3]);
                CommonAnimUtil.popAnim(tabImg1);
                break;
            case 1:
                tabImg1.setImageResource(tabResourceNov[0]);
                tabImg2.setImageResource(tabResource[1]);
                tabImg3.setImageResource(tabResourceNov[2]);
                tabImg4.setImageResource(tabResourceNov[3]);
                CommonAnimUtil.popAnim(tabImg2);
                break;
            case 2:
                tabImg1.setImageResource(tabResourceNov[0]);
                tabImg2.setImageResource(tabResourceNov[1]);
                tabImg3.setImageResource(tabResource[2]);
                tabImg4.setImageResource(tabResourceNov[3]);
                CommonAnimUtil.popAnim(tabImg3);
                break;
            case 3:
                tabImg1.setImageResource(tabResourceNov[0]);
                tabImg2.setImageResource(tabResourceNov[1]);
                tabImg3.setImageResource(tabResourceNov[2]);
                tabImg4.setImageResource(tabResource[3]);
                CommonAnimUtil.popAnim(tabImg4);
            default:
                break;
        }
        // 村村享运营版本下，非首个tab回调的索引减一
        if (Constant.IS_APP == Constant.APP.CunCunXiangYS && index != 0) {
            index--;
        }
        if (onTabChangeListenner != null) {
            onTabChangeListenner.tabChange(index);
        }
    }

    /**
     * Called synchronously at the end of setTabStyle and setTabStyleClick, after the icons have
     * changed.
     */
    public interface OnTabChangeListenner {
        public void tabChange(int index);
    }
}
