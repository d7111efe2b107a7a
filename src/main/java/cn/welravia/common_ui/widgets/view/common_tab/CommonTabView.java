/*
 * Bottom tab bar that builds tabNumber equal-width cells, each an icon and a label. The count,
 * colors and text size come from XML attributes. setTabList supplies the Tab data and paints every
 * cell, marking the one at curIndex as selected. holderList and tabList share indices. Cell clicks
 * go to switchTabStyle, which restyles the old and new cells, plays a pop animation and notifies
 * OnTabChangeListenner. Switching is ignored until tabList has at least as many entries as there
 * are cells. Tapping the current tab again only replays the animation.
 */
package cn.welravia.common_ui.widgets.view.common_tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.common_ui.R;
import cn.welravia.common_ui.widgets.animation.CommonAnimUtil;
import cn.welravia.common_ui.widgets.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用的底部tab页面
 */
public class CommonTabView extends LinearLayout {
    private Context mContext;
    private int tabNumber = 0;
    private List<Tab> tabList = new ArrayList<>();
    private List<ViewHolder> holderList = new ArrayList<>();
    private int selectColor, defaultColor;//选中颜色、未选中颜色
    private float textSize;//文字大小
    /**
     * curIndex is the selected cell. The switch methods deselect it, and fillTabStyle highlights
     * it.
     */
    private int curIndex = 0;
    private OnTabChangeListenner onTabChangeListenner;

    LinearLayout rootView;

    public CommonTabView(Context context) {
        this(context, null);
    }

    public CommonTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initTypedArray(attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        //加载父布局
        rootView = inflater.inflate(R.layout.v0_common_tabview, this).findViewById(R.id.rootView);
        //如果添加几个就加载几个
        if (tabNumber <= 0)
            return;
        // One cell is inflated per tab, with its ViewHolder added to holderList in the same order
        // as the container's children.
        for (int i = 0; i < tabNumber; i++) {
            LinearLayout inflate = (LinearLayout) inflater.inflate(R.layout.v0_view_tabview, null);
            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.icon = inflate.findViewById(R.id.ivIcon);
            viewHolder.text = inflate.findViewById(R.id.tvText);
            // A final copy of the loop index, so each click listener reports its own cell.
            final int tabIndex = i;
            // Zero width with weight 1 splits the bar evenly. For example, with 4 tabs each cell
            // gets a quarter.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0F);
            holderList.add(viewHolder);
            //加入点击事件
            inflate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTabStyle(tabIndex);
                }
            });
            rootView.addView(inflate, params);
        }
    }

    /**
     * 设置tab显示隐藏
     * @param index
     * @param visibility
     */
    public void setTabNumberVisibility(int index, int visibility){
        // The index refers to the container's children in cell order. An index outside 0 to
        // tabNumber-1 finds no child.
        rootView.getChildAt(index).setVisibility(visibility);
    }

    /**
     * 接收底部导航的属性
     */
    private void initTypedArray(AttributeSet attrs) {
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.V4_CommonTabView);
        // The default tabNumber of 0 builds no cells. The default text size is 15sp converted to
        // pixels.
        this.tabNumber = ta.getInteger(R.styleable.V4_CommonTabView_tabNumber, 0);
        this.selectColor = ta.getColor(R.styleable.V4_CommonTabView_selectTextColor, getResources().getColor(R.color.color19));
        this.defaultColor = ta.getColor(R.styleable.V4_CommonTabView_defaultTextColor, getResources().getColor(R.color.color118));
        this.textSize = ta.getDimensionPixelSize(R.styleable.V4_CommonTabView_tabTextSize, DisplayUtil.sp2px(mContext, 15.0F));
        ta.recycle();
    }

    /**
     * 初始化tab样式
     */
    private void fillTabStyle() {
        for (int i = 0; i < holderList.size(); i++) {
            ViewHolder holder = holderList.get(i);
            Tab tab = tabList.get(i);
            // A negative curIndex paints every cell unselected.
            if (curIndex >= 0) {
                if (i == curIndex)
                    initTabStyle(holder, tab, true);
                else
                    initTabStyle(holder, tab, false);
            } else {
                initTabStyle(holder, tab, false);
            }
        }
    }

    private void initTabStyle(ViewHolder holder, Tab tab, boolean isClick) {
        //设置icon和名字
        holder.icon.setImageResource(isClick ? tab.selIconId : tab.defIconId);
        holder.text.setText(tab.tabName);
        holder.text.setTextColor(isClick ? selectColor : defaultColor);
        // textSize is stored in pixels, so the size is applied in px units.
        holder.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    class ViewHolder {
        ImageView icon;
        TextView text;
    }

    /**
     * 装载样式
     *
     * @param tabs
     */
    public void setTabList(ArrayList<Tab> tabs) {
        // A null list or one shorter than the cells is ignored. A longer list is accepted, and its
        // extra entries are never shown.
        if (tabs == null || tabs.size() < holderList.size())
            return;
        tabList = tabs;
        fillTabStyle();
    }

    /**
     * 切换底部tab样式
     *
     * @param position
     */
    public void switchTabStyle(int position) {
        // Out-of-range positions, or calls before a full tab list is set, do nothing. For example,
        // 4 cells with an empty tabList are ignored.
        if (holderList.size() <= position || tabList.size() < holderList.size()){
            return;
        }
        // Re-selecting the current tab only replays the animation; the listener is not called.
        if (curIndex == position) {
            CommonAnimUtil.popAnim(holderList.get(position).icon);
            return;
        }
        // The new cell is styled before the old one is deselected.
        setTabPickStyle(position, true);
        setTabPickStyle(curIndex, false);
        // Recorded before the listener runs, so a listener that switches to the same tab again
        // meets the check above instead of recursing.
        curIndex = position;
        //点击监听
        if (onTabChangeListenner != null)
            onTabChangeListenner.tabChange(position);
    }

    /**
     * 切换tab样式 参数：动画控制
     *
     * @param position
     * @param isSelfAboutAnim
     */
    public void switchTabStyle(int position, Boolean isSelfAboutAnim) {
        // If isSelfAboutAnim is false, re-selecting the current tab is not short-circuited. The
        // cell is deselected, reselected and animated, and the listener still fires. A null
        // Boolean throws when unboxed.
        if (holderList.size() <= position || tabList.size() < holderList.size())
            return;
        if (isSelfAboutAnim) {
            if (curIndex == position) {
                CommonAnimUtil.popAnim(holderList.get(position).icon);
                return;
            }
        }
        setTabPickStyle(curIndex, false);
        setTabPickStyle(position, true);
        //点击监听
        if (onTabChangeListenner != null)
            onTabChangeListenner.tabChange(position);
        // Here curIndex is updated only after the listener returns, so the listener still sees the
        // previous index.
        curIndex = position;
    }

    /**
     * 跟手动页面同步
     *
     * @param currentPosition 当前
     */
    public void setCurIndex(int currentPosition) {
        // This only records the index and restyles nothing. The next switch deselects this index,
        // so it should match the cell that is currently highlighted.
        curIndex = currentPosition;
    }

    /**
     * 设置tab样式
     *
     * @param index
     * @param isClick
     */
    public void setTabPickStyle(int index, boolean isClick) {
        // Indices are not checked, so index must be valid for both holderList and tabList.
        // Selecting a cell also plays the pop animation.
        ViewHolder holder = holderList.get(index);
        Tab tab = tabList.get(index);
        holder.icon.setImageResource(isClick ? tab.selIconId : tab.defIconId);
        holder.text.setTextColor(isClick ? selectColor : defaultColor);
        if (isClick) {
            CommonAnimUtil.popAnim(holder.icon);
        }
    }

    public void setOnTabChangeListenner(OnTabChangeListenner onTabChangeListenner) {
        this.onTabChangeListenner = onTabChangeListenner;
    }

    /*
     * 点击回调
     */
    public interface OnTabChangeListenner {
        void tabChange(int position);
    }
}
