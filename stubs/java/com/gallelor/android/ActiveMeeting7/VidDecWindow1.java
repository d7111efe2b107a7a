/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.ActiveMeeting7.VidDecWindow1), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package com.gallelor.android.ActiveMeeting7;

public class VidDecWindow1 extends android.view.SurfaceView {

    public android.graphics.Bitmap VideoBit;

    public VidDecWindow1(android.content.Context p0) {
        super(p0);
    }

    public int SetBitmapSize(int p0, int p1) {
        return 0;
    }

    public void createVv(android.view.SurfaceView p0, Object p1, Object p2, int p3) {
    }

    public void setOpen(boolean p0) {
    }

}
