/*
 * Stand-in for the meeting engine's layout helper (com.gallelor.android.util.LayoutParamSet),
 * which is not in this project. Members are the ones the meeting screen calls: where each part of
 * the room sits on a screen of the given size. The video area is the screen above the menu bar
 * (the bottom eighth); one video fills it, two share it side by side, three and four take its
 * quarters; labels sit at the top left of their video, the chat and notes panels take the right
 * half, and a hidden ("min") part is one pixel at the corner.
 */

package com.gallelor.android.util;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class LayoutParamSet {

    public int height;
    public int width;
    /** The width of one video in the side-by-side layout. */
    public int width_video;
    private int menu;

    public LayoutParamSet(int width, int height, Context context) {
        this.width = width;
        this.height = height;
        this.width_video = width / 2;
        this.menu = height / 8;
    }

    /** A part at (x, y) of the given size; sizes may be MATCH_PARENT or WRAP_CONTENT. */
    private static FrameLayout.LayoutParams box(int x, int y, int w, int h) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h, Gravity.LEFT | Gravity.TOP);
        lp.leftMargin = x;
        lp.topMargin = y;
        return lp;
    }

    private int areaH() {
        return height - menu;
    }

    private FrameLayout.LayoutParams label(int x, int y) {
        return box(x, y, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The video area starts at the top of the screen. */
    public void SetHeightTop() {
    }

    public FrameLayout.LayoutParams GetRelative_position2(int x, int y, int w, int h, int areaW, int areaH, int cx, int cy) {
        return box(cx + x, cy + y, w, h);
    }

    public FrameLayout.LayoutParams[] fpm_GetLayoutLeft() {
        return new FrameLayout.LayoutParams[] {fpm_myvideo(), fpm_twolay_left(), fpm_twolay_right(), fpm_Four_surfaceEwbclose4()};
    }

    public FrameLayout.LayoutParams fpm_MyVideoBmp(int x, int y, int w, int h) {
        return box(x, y, w, h);
    }

    public FrameLayout.LayoutParams fpm_match_parent() {
        return box(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public LinearLayout.LayoutParams lpm_match_parent() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public FrameLayout.LayoutParams fpm_top() {
        return fpm_match_parent();
    }

    public FrameLayout.LayoutParams fpm_myvideo() {
        return box(0, 0, width, areaH());
    }

    public FrameLayout.LayoutParams fpm_EwbScr() {
        return fpm_myvideo();
    }

    public FrameLayout.LayoutParams fpm_zhuliuLayout() {
        return fpm_myvideo();
    }

    public FrameLayout.LayoutParams fpm_minEncVideo() {
        return box(0, 0, 1, 1);
    }

    public FrameLayout.LayoutParams fpm_moving_video() {
        return box(width * 3 / 4, areaH() * 3 / 4, width / 4, areaH() / 4);
    }

    public FrameLayout.LayoutParams fpm_twolay_left() {
        return box(0, 0, width_video, areaH());
    }

    public FrameLayout.LayoutParams fpm_twolay_right() {
        return box(width_video, 0, width - width_video, areaH());
    }

    public FrameLayout.LayoutParams fpm_Four_surfaceEwbclose1() {
        return box(0, 0, width / 2, areaH() / 2);
    }

    public FrameLayout.LayoutParams fpm_Four_surfaceEwbclose2() {
        return box(width / 2, 0, width / 2, areaH() / 2);
    }

    public FrameLayout.LayoutParams fpm_Four_surfaceEwbclose3() {
        return box(0, areaH() / 2, width / 2, areaH() / 2);
    }

    public FrameLayout.LayoutParams fpm_Four_surfaceEwbclose4() {
        return box(width / 2, areaH() / 2, width / 2, areaH() / 2);
    }

    public FrameLayout.LayoutParams fpm_threelay_top_left() {
        return fpm_Four_surfaceEwbclose1();
    }

    public FrameLayout.LayoutParams fpm_threelay_top_right() {
        return fpm_Four_surfaceEwbclose2();
    }

    public FrameLayout.LayoutParams fpm_threelay_bottom() {
        return box(width / 4, areaH() / 2, width / 2, areaH() / 2);
    }

    public FrameLayout.LayoutParams fpm_threelay_left_top() {
        return fpm_Four_surfaceEwbclose1();
    }

    public FrameLayout.LayoutParams fpm_threelay_left_bottom() {
        return fpm_Four_surfaceEwbclose3();
    }

    public FrameLayout.LayoutParams fpm_threelay_right() {
        return box(width / 2, 0, width / 2, areaH());
    }

    public FrameLayout.LayoutParams fpm_left_botton_left_video() {
        return box(0, areaH() * 3 / 4, width / 4, areaH() / 4);
    }

    public FrameLayout.LayoutParams fpm_left_botton_left() {
        return fpm_left_botton_left_video();
    }

    public FrameLayout.LayoutParams fpm_left_botton_center() {
        return box(width / 4, areaH() * 3 / 4, width / 4, areaH() / 4);
    }

    public FrameLayout.LayoutParams fpm_left_botton_right() {
        return box(width / 2, areaH() * 3 / 4, width / 4, areaH() / 4);
    }

    public FrameLayout.LayoutParams fpm_VideoText1() {
        return label(0, 0);
    }

    public FrameLayout.LayoutParams fpm_VideoText2() {
        return label(0, areaH() * 3 / 4);
    }

    public FrameLayout.LayoutParams fpm_VideoText2_1() {
        return label(0, 0);
    }

    public FrameLayout.LayoutParams fpm_VideoText2_2() {
        return label(width_video, 0);
    }

    public FrameLayout.LayoutParams fpm_VideoText3() {
        return label(width / 2, 0);
    }

    public FrameLayout.LayoutParams fpm_VideoText3_1() {
        return label(0, 0);
    }

    public FrameLayout.LayoutParams fpm_VideoText3_2() {
        return label(width / 2, 0);
    }

    public FrameLayout.LayoutParams fpm_VideoText3_3() {
        return label(width / 4, areaH() / 2);
    }

    public FrameLayout.LayoutParams fpm_VideoText4() {
        return label(width / 2, areaH() / 2);
    }

    public FrameLayout.LayoutParams fpm_VideoText4_1_1() {
        return label(0, 0);
    }

    public FrameLayout.LayoutParams fpm_VideoText4_1_2() {
        return label(width / 2, 0);
    }

    public FrameLayout.LayoutParams fpm_VideoText4_1_3() {
        return label(0, areaH() / 2);
    }

    public FrameLayout.LayoutParams fpm_VideoText4_1_4() {
        return label(width / 2, areaH() / 2);
    }

    public FrameLayout.LayoutParams fpm_lay_chatText() {
        return box(width / 2, 0, width / 2, areaH());
    }

    public FrameLayout.LayoutParams fpm_lay_lock_pack() {
        return label(0, 0);
    }

    public FrameLayout.LayoutParams fpm_lay_lock_pack1() {
        return label(0, menu / 2);
    }

    public FrameLayout.LayoutParams fpm_text_paomadeng(int x) {
        return box(x, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public FrameLayout.LayoutParams fpm_m_playclose_layout() {
        FrameLayout.LayoutParams lp = box(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.RIGHT | Gravity.TOP;
        return lp;
    }

    /** The menu bar along the bottom. */
    public FrameLayout.LayoutParams fpm_menu_layout() {
        return box(0, height - menu, width, menu);
    }

    public FrameLayout.LayoutParams fpm_menuhengping() {
        return box(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** The quit, orientation and admin buttons and the bottom-right corner keep their places. */
    public void fpm_callquit() {
    }

    public void fpm_OrientationBtn() {
    }

    public void fpm_adminmode() {
    }

    public void fpm_right_botton_center() {
    }
}
