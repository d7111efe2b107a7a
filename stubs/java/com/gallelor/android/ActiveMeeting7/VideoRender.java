/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.ActiveMeeting7.VideoRender), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package com.gallelor.android.ActiveMeeting7;

public class VideoRender {

    public VideoRender(android.content.Context p0, int p1, android.view.SurfaceView p2, boolean p3) {
    }

    public int getHeight() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public void refresh() {
    }

    public void setBackgroundBitmap(android.graphics.Bitmap p0) {
    }

    public static void setOpen(boolean p0) {
    }

    public void setVideoSize(int p0, int p1) {
    }

}
