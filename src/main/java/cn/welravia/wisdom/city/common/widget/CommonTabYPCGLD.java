/*
 * Two-tab bar view that inflates its layout into itself, listens for clicks on the two tab
 * containers, and repaints icons and text colors to mark one tab as selected. Both the
 * programmatic path (setTabStyle) and the click path (setTabStyleClick) apply the same visuals and
 * then pass an index to the registered listener; only the click path remaps that index, and only
 * for one build. The icon arrays and color ids are mutable state read on every repaint, so setters
 * that change them take effect at the next selection call.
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

public class CommonTabYPCGLD extends LinearLayout implements
        View.OnClickListener {

    private View contentView;

    /**
     * Selected-state icons indexed by tab position; setTabImv overwrites both entries.
     */
    private int[] tabResource = {R.drawable.icon_home,
            R.drawable.icon_me};

    /**
     * Unselected-state icons, indexed the same way as tabResource.
     */
    private int[] tabResourceNov = {R.drawable.icon_home_nov,
            R.drawable.icon_me_nov};

    /**
     * Holds color resource ids, not colors; each repaint resolves them through
     * getResources().getColor, so a setTabTv change shows only after the next setTabStyle or
     * click.
     */
    private int tabTvResource = R.color.lightskyblue;

    private int tabTvResourceNov = R.color.lightgray;
    /**
     * 定义上下文
     */
    private Context mContext;

    private TextView tabTv1;
    private TextView tabTv2;

    private ImageView tabImg1;
    private ImageView tabImg2;



    public CommonTabYPCGLD(Context context) {
        this(context, null);
    }

    public CommonTabYPCGLD(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private OnTabChangeListenner onTabChangeListenner;

    public void setOnTabChangeListenner(OnTabChangeListenner onTabChangeListenner) {
        this.onTabChangeListenner = onTabChangeListenner;
    }

    /**
     * Inflating with this as root attaches the layout and returns the root, so contentView is this
     * view and lookups search the inflated tab layout.
     */
    public View getViewById(int id) {
        return contentView.findViewById(id);
    }

    private void init() {
        contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.common_tab_ypcg_ld, this);
        contentView.findViewById(R.id.tabLayout1).setOnClickListener(this);
        contentView.findViewById(R.id.tabLayout2).setOnClickListener(this);

        tabTv1 = (TextView) contentView.findViewById(R.id.tabTv1);
        tabTv2 = (TextView) contentView.findViewById(R.id.tabTv2);

        tabImg1 = (ImageView) contentView.findViewById(R.id.tabImg1);
        tabImg2 = (ImageView) contentView.findViewById(R.id.tabImg2);

        // Selects the first tab during construction; no listener can be registered yet, so this
        // call only paints.
        setTabStyle(0);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tabLayout1) {
            setTabStyleClick(0);
        } else if (id == R.id.tabLayout2) {
            setTabStyleClick(1);
        }
    }

    /**
     * Index 0 or 1 repaints; any other index leaves the visuals untouched but is still passed
     * unchanged to the listener.
     */
    public void setTabStyle(int index) {
        switch (index) {
            case 0:
                tabImg1.setImageResource(tabResource[0]);
                tabImg2.setImageResource(tabResourceNov[1]);

                // With tab 0 selected, the first text gets tabTvResourceNov and the second gets
                // tabTvResource; case 1 swaps them.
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

                break;
            default:
                break;
        }
        if (onTabChangeListenner != null) {
            onTabChangeListenner.tabChange(index);
        }
    }

    /**
     * Called from onClick; does the same repaint as setTabStyle, but the index given to the
     * listener may be remapped below.
     */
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

                break;
            default:
                break;
        }
        // For the CunCunXiangYS build the reported index shifts down by one above 1, so tabs 0
        // and 1 report their own index.
        if (Constant.IS_APP == Constant.APP.CunCunXiangYS) {
            // Example: a direct call with index 3 reports 2, while clicks, which only produce 0 or
            // 1, pass through unchanged.
            index = index <= 1 ? index : index - 1;
        }
        if (onTabChangeListenner != null) {
            onTabChangeListenner.tabChange(index);
        }
    }

    /**
     * Arguments pair an unselected and a selected icon for each tab. Ends with setTabStyle(0),
     * which resets the selection to the first tab and fires the listener if one is registered.
     */
    public void setTabImv(int norImg1, int img1, int norImg2, int img2) {
        tabResource[0] = img1;
        tabResource[1] = img2;

        tabResourceNov[0] = norImg1;
        tabResourceNov[1] = norImg2;

        setTabStyle(0);
    }

    public void setTabTvVisibility(int visibility) {
        tabTv1.setVisibility(visibility);
        tabTv2.setVisibility(visibility);
    }

    /**
     * Following setTabStyle, c1 colors the text of the tab that is not selected and c2 colors the
     * selected one; nothing is repainted here.
     */
    public void setTabTv(int c1, int c2) {
        tabTvResource = c1;
        tabTvResourceNov = c2;
    }

    public void setTabTvText(String t1, String t2) {
        tabTv1.setText(t1);
        tabTv2.setText(t2);
    }

    /**
     * 切换Tab回调
     */
    public interface OnTabChangeListenner {
        public void tabChange(int index);
    }

}
