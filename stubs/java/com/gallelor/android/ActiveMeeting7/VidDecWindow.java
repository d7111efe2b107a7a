/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.ActiveMeeting7.VidDecWindow), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package com.gallelor.android.ActiveMeeting7;

public class VidDecWindow {

    public android.graphics.Bitmap VideoBit;
    public int m_decodetype;

    public VidDecWindow(android.content.Context p0, int p1) {
    }

    public void ChangeDecodeH265Orh264(android.view.Surface p0) {
    }

    public int SetBitmapSize(int p0, int p1) {
        return 0;
    }

    public void SetClearDecWindowData() {
    }

    public void SetStopMediaDecoder() {
    }

    public void createVv(android.view.SurfaceView p0, int p1, int p2, int p3) {
    }

    public void onRcvH264Data(long p0, int p1, int p2, int p3, short p4, short p5, byte[] p6, int p7, int p8) {
    }

    public void refresh() {
    }

    public static void setOpen(boolean p0) {
    }

    public boolean m_isDecorderVideo;

    public void setSoftDecode() {
    }

}
