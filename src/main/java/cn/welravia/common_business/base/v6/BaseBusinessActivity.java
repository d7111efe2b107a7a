/*
 * Wraps each activity layout in optional decorations before it is shown: a watermark layer for two
 * fixed package names, a floating drag button, and one of three status bar styles. It also applies
 * a stored font scale to every resource lookup. Subclasses set isLogin, call showFloating, or call
 * one status bar setter before setContentView, because setContentView reads those fields only
 * once. The inflated view passes through the init steps, each of which may replace the contentView
 * field. Whatever the field finally holds goes to the superclass, and only then is the window's
 * status bar styled.
 */
package cn.welravia.common_business.base.v6;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.welravia.common_base.base.mvp.MvpBaseActivity;
import cn.welravia.common_base.base.mvp.parts.BasePresenter;
import cn.welravia.common_base.base.mvp.parts.BaseView;
import cn.welravia.common_base.util.AppHelper;
import cn.welravia.common_business.widgets.dragball.FloatingProxy;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_business.widgets.view.BaseWatermark;
import cn.welravia.common_business.widgets.view.StatusBarProxy;
import cn.welravia.common_business.widgets.view.TransparentStatusBarProxy;
import cn.welravia.common_ui.widgets.util.StatusBarUtil;

/**
 * 功能描述：增加水印, 状态栏等基础ui功能支持，增加屏幕字体适配
 */
public abstract class BaseBusinessActivity<V extends BaseView, P extends BasePresenter<V>> extends MvpBaseActivity<V, P> {

    /**
     * 水印
     */
    protected BaseWatermark watermarkView = null;

    /**
     * Refreshed from stored settings inside initWatermark. When the package name does not match,
     * it keeps its prior value.
     */
    protected Boolean isWatermark = false;


    /**
     * When a subclass sets this to true before setContentView, the watermark is switched off
     * whatever the stored setting says.
     */
    protected Boolean isLogin = false;

    /**
     * Set only by showFloating, and it must already be true when setContentView runs.
     */
    private boolean isFloatDragger = false;

    /**
     * 透明状态栏
     */
    private final int BAR_TYPE_TRANSLUCENT = 1;

    /**
     * 背景图状态栏
     */
    private final int BAR_TYPE_IMAGE = 2;

    /**
     * 纯色状态栏。
     */
    private final int BAR_TYPE_BGCOLOR = 3;

    /**
     * 当前状态栏的类型
     */
    private int statusBarType = 0;

    /**
     * 状态栏占位控件。
     */
    private View vStatusBar = null;

    /**
     * 透明状态栏时标志状态栏是否占据页面上部。
     */
    private boolean hasStatusBar = false;

    /**
     * 纯色状态栏时，背景色。
     */
    private int statusBarBgColor = Color.BLACK;

    /**
     * 背景图状态栏时，布局资源id。
     */
    private int titleLayoutResID = 0;

    /**
     * 背景图状态栏时，标题栏高度
     */
    private int titleHeight = 90;

    /**
     * 背景图状态栏时，背景图。
     */
    private int titleBgImageId = 0;

    /**
     * true 状态栏文字深色，
     * false 文字白色
     * 适用于透明状态栏。
     */
    private boolean statusBarDarkText = false;

    /**
     * Holds the view that will finally be set. The init steps below may each replace it with their
     * own wrapper.
     */
    private View contentView = null;


    @Override
    public void setContentView(int layoutResID) {
        contentView = LayoutInflater.from(this).inflate(layoutResID, null);
        // Each step receives this freshly inflated view, not the field's current value. When
        // several steps apply, the field ends up holding the wrapper from the last step that
        // assigned it, built around the bare view.
        initWatermark(contentView);
        initFloating(contentView);
        initImageStatusBar(contentView);

        // Runs last, so with the translucent type its wrapper replaces any watermark or floating
        // wrapper assigned before it.
        initTranslucentStatusBar(contentView);

        //设置最终的视图
        if (contentView == null) {
            // Falls back to the resource id when no view is held.
            super.setContentView(layoutResID);
        } else {
            super.setContentView(contentView);
        }
        // Styling runs after the view is attached, so the translucent placeholder is already in
        // the window hierarchy when it is resized or hidden.
        initStatusBar();
    }

    /**
     * 初始化水印功能 与FloatingProxy冲突，不可同时设置
     *
     * @param contentView
     */
    private void initWatermark(View contentView) {
        // Only two hard-coded package names get this logic. For any other package, watermarkView
        // stays null and the content is not wrapped.
        if (AppHelper.getPackageName(this).equals("cn.welravia.community.grid.gs")
                || AppHelper.getPackageName(this).equals("cn.welravia.wisdom.sqxxh.jj.na")
        ) {
            // Precedence is: the stored flag first, then isLogin forces it off, then the intent
            // extra can only turn it off, never on.
            isWatermark = AppContextUtil.getBoolean(this, "IS_WATERMARK");
            if(isLogin){
                isWatermark = false;
            }
            Intent intent = getIntent();
            if (intent != null && isWatermark) {
                // Only the exact text "false" disables it. Any other value, or a missing extra,
                // leaves the watermark on.
                String isWaterMark = intent.getStringExtra("EXTRA_IS_WATERMARK");
                if (isWaterMark != null) {
                    if (isWaterMark.equals("false")) {
                        isWatermark = false;
                    }
                }
            }
            // BaseWatermark is built even when isWatermark is false. Its view replaces the content
            // only when getView returns a non-null view.
            watermarkView = new BaseWatermark(this, contentView, isWatermark);
            if (watermarkView.getView() != null) {
                this.contentView = watermarkView.getView();
            }
        }
    }


    /**
     * 初始化浮标功能
     *
     * @param contentView
     */
    private void initFloating(View contentView) {
        if (!isFloatDragger) {
            return;
        }
        this.contentView = new FloatingProxy(this, contentView).getLayout();
    }

    /**
     * 设置支持浮标显示
     */
    protected void showFloating() {
        isFloatDragger = true;
    }


    /**
     * 初始化背景图状态栏
     *
     * @param contentView
     */
    private void initImageStatusBar(View contentView) {
        // With any other type this wrapper is skipped. A zero layout id also skips it, yet
        // initStatusBar still makes the bar translucent for this type.
        if (statusBarType != BAR_TYPE_IMAGE) {
            return;
        }
        if (titleLayoutResID != 0) {
            this.contentView = new StatusBarProxy(this, contentView, titleLayoutResID, titleHeight, titleBgImageId).getLayout();
        }
    }

    /**
     * 初始化透明状态栏
     *
     * @param contentView
     */
    private void initTranslucentStatusBar(View contentView) {
        if (statusBarType != BAR_TYPE_TRANSLUCENT) {
            return;
        }
        // Besides the wrapped layout, the proxy supplies the placeholder view that initStatusBar
        // later sizes or hides.
        TransparentStatusBarProxy transparentStatusBarProxy = new TransparentStatusBarProxy(this, contentView);

        this.contentView = transparentStatusBarProxy.getLayout();
        vStatusBar = transparentStatusBarProxy.getStatusBarView();
    }


    /**
     * 初始化状态栏样式。
     */
    private void initStatusBar() {
        // The default type 0, kept when no setter was called, matches no case and leaves the
        // window untouched.
        switch (statusBarType) {
            case BAR_TYPE_TRANSLUCENT:
                StatusBarUtil.setRootViewFitsSystemWindows(this, false);
                StatusBarUtil.setTranslucentStatus(this);
                StatusBarUtil.setStatusBarDarkTheme(this, statusBarDarkText);
                if (vStatusBar != null) {
                    if (hasStatusBar) {
                        // The cast requires the placeholder to sit in a LinearLayout. It is given
                        // the measured status bar height so the content starts below the bar.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vStatusBar.getLayoutParams();
                        layoutParams.height = AppHelper.getStatusBarHeightNew(this);
                        vStatusBar.setLayoutParams(layoutParams);
                    } else {
                        // With hasStatusBar false, the placeholder takes no space and the content
                        // begins at the very top.
                        vStatusBar.setVisibility(View.GONE);
                    }
                }
                break;
            case BAR_TYPE_IMAGE:
                StatusBarUtil.setRootViewFitsSystemWindows(this, false);
                StatusBarUtil.setTranslucentStatus(this);
                StatusBarUtil.setStatusBarDarkTheme(this, statusBarDarkText);
                break;
            case BAR_TYPE_BGCOLOR:
                StatusBarUtil.setRootViewFitsSystemWindows(this, true);
                StatusBarUtil.setTranslucentStatus(this);
                // The background color is applied only when the dark-theme call returns true.
                if (StatusBarUtil.setStatusBarDarkTheme(this, statusBarDarkText)) {
                    StatusBarUtil.setStatusBarColor(this, statusBarBgColor);
                }
                break;
        }
    }

    /**
     * 设置透明状态栏样式。
     *
     * @param hasStatusBar      布局是否占据状态栏区域。
     * @param statusBarDarkText true 状态栏文字深色，
     *                          false 文字白色
     */
    protected void setTranslucentStatusBar(boolean hasStatusBar, boolean statusBarDarkText) {
        // This setter and the two below only record values, and they take effect only when called
        // before setContentView. Whichever setter runs last decides statusBarType.
        this.statusBarType = BAR_TYPE_TRANSLUCENT;
        this.hasStatusBar = hasStatusBar;
        this.statusBarDarkText = statusBarDarkText;
    }

    /**
     * 设置背景图状态栏。
     *
     * @param titleLayoutResID  titleLayout布局资源id
     * @param titleBgImageId    titleLayout背景图id
     * @param statusBarDarkText true 状态栏文字深色，
     *                          false 文字白色
     */
    protected void setImageStatusBar(int titleLayoutResID, int titleHeight, int titleBgImageId, boolean statusBarDarkText) {
        statusBarType = BAR_TYPE_IMAGE;
        this.titleLayoutResID = titleLayoutResID;
        this.titleHeight = titleHeight;
        this.titleBgImageId = titleBgImageId;
        this.statusBarDarkText = statusBarDarkText;
    }

    /**
     * 设置纯色状态栏
     *
     * @param statusBarBgColor  状态栏背景色
     * @param statusBarDarkText true 状态栏文字深色，
     *                          false 文字白色
     */
    protected void setBgColorStatusBar(int statusBarBgColor, boolean statusBarDarkText) {
        statusBarType = BAR_TYPE_BGCOLOR;
        this.statusBarBgColor = statusBarBgColor;
        this.statusBarDarkText = statusBarDarkText;
    }


    /**
     * 按保存的字体缩放比例调整资源配置
     */
    @Override
    public Resources getResources() {
        // Every resource lookup in this activity goes through here, so the stored scale affects
        // all text sizes it resolves.
        Resources res = super.getResources();
        // The saved scale is a string. An empty value leaves fontScale at 0, and so does one that
        // fails to parse, because the exception is only printed.
        String ff = AppContextUtil.getValue(this, "fontScale");
        float fontScale = 0;
        try {
            if(!TextUtils.isEmpty(ff)){
                fontScale = Float.parseFloat(ff);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //将获取的字体缩放比例传入字体设置参数
        Configuration cg = res.getConfiguration();
        // Only values above 0.5 are applied. For example, "1.2" sets 1.2, while "0.5", "0" or an
        // unparsable value keep the configuration's current scale.
        if (fontScale > 0.5) {
            cg.fontScale = fontScale;
        }
        // The configuration object from the resources is changed in place and pushed back on every
        // call. A newly stored value therefore reaches the next lookup.
        res.updateConfiguration(cg, res.getDisplayMetrics());
        return res;
    }
}
