/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.util.MySurfaceCLS), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package com.gallelor.android.util;

public class MySurfaceCLS {

    public com.gallelor.android.ActiveMeeting7.GLRenderer m_GLRenderer;
    public android.widget.TextView m_ShowVideoInfo;
    public com.gallelor.android.ActiveMeeting7.VidDecWindow m_VidDecWindow;
    public boolean m_allClose;
    public Object m_h265;
    public android.view.SurfaceView m_mySurface;
    public int m_nChannel;
    public int m_nSrcID;
    public com.gallelor.android.ActiveMeeting7.ActiveMeeting7Activity.videoData m_videoData;
    public com.gallelor.android.ActiveMeeting7.VideoRender m_videoRender;
    public android.widget.ImageView myVideoBmp;

    public com.gallelor.android.ActiveMeeting7.GLRenderer getM_GLRenderer() {
        return null;
    }

    public android.widget.TextView getM_ShowVideoInfo() {
        return null;
    }

    public com.gallelor.android.ActiveMeeting7.VidDecWindow getM_VidDecWindow() {
        return null;
    }

    public int getM_nSrcID() {
        return 0;
    }

    public com.gallelor.android.ActiveMeeting7.VideoRender getM_videoRender() {
        return null;
    }

    public int getnChannel() {
        return 0;
    }

    public boolean isOpen() {
        return false;
    }

    public void setM_mySurfaceRect(int p0) {
    }

    public void setM_nSrcID(int p0) {
    }

    public void setOpen(boolean p0) {
    }

    public void setnChannel(int p0) {
    }

    public void setnIndex(int p0) {
    }

}
