/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.ActiveMeeting7.GLRenderer), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package com.gallelor.android.ActiveMeeting7;

public class GLRenderer {

    public GLRenderer(android.content.Context p0, int p1, boolean p2) {
    }

    public void SetClearGLRendererData() {
    }

    public void SetIsOpen(boolean p0) {
    }

    public void onRcvH264Data(long p0, int p1, int p2, int p3, short p4, short p5, byte[] p6, int p7, int p8) {
    }

    public void setOpen(boolean p0) {
    }

    public void setSoftDecode(int p0, int p1) {
    }

}
