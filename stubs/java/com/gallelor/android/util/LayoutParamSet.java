/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.util.LayoutParamSet), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package com.gallelor.android.util;

public class LayoutParamSet {

    public int height;
    public int width;
    public int width_video;

    public LayoutParamSet(int p0, int p1, android.content.Context p2) {
    }

    public android.widget.FrameLayout.LayoutParams GetRelative_position2(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7) {
        return null;
    }

    public void SetHeightTop() {
    }

    public android.widget.FrameLayout.LayoutParams fpm_EwbScr() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_Four_surfaceEwbclose1() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_Four_surfaceEwbclose2() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_Four_surfaceEwbclose3() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_Four_surfaceEwbclose4() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams[] fpm_GetLayoutLeft() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_MyVideoBmp(int p0, int p1, int p2, int p3) {
        return null;
    }

    public void fpm_OrientationBtn() {
    }

    public android.widget.FrameLayout.LayoutParams fpm_VideoText1() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_VideoText2_1() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_VideoText2_2() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_VideoText2() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_VideoText3_1() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_VideoText3_2() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_VideoText3_3() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_VideoText3() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_VideoText4_1_1() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_VideoText4_1_2() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_VideoText4_1_3() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_VideoText4_1_4() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_VideoText4() {
        return null;
    }

    public void fpm_adminmode() {
    }

    public void fpm_callquit() {
    }

    public android.widget.FrameLayout.LayoutParams fpm_lay_chatText() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_lay_lock_pack1() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_lay_lock_pack() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_left_botton_center() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_left_botton_left_video() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_left_botton_left() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_left_botton_right() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_m_playclose_layout() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_match_parent() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_menu_layout() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_menuhengping() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_minEncVideo() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_moving_video() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_myvideo() {
        return null;
    }

    public void fpm_right_botton_center() {
    }

    public android.widget.FrameLayout.LayoutParams fpm_text_paomadeng(int p0) {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_threelay_bottom() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_threelay_left_bottom() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_threelay_left_top() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_threelay_right() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_threelay_top_left() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_threelay_top_right() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_top() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_twolay_left() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_twolay_right() {
        return null;
    }

    public android.widget.FrameLayout.LayoutParams fpm_zhuliuLayout() {
        return null;
    }

    public android.widget.LinearLayout.LayoutParams lpm_match_parent() {
        return null;
    }

}
