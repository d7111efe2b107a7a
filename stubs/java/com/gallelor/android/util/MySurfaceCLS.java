/*
 * Stand-in for the meeting engine's video window record (com.gallelor.android.util.MySurfaceCLS),
 * which is not in this project: one video window of the room and what it shows. Members are the
 * ones the meeting screens use; a window shows no one (source and channel -1) until set.
 */

package com.gallelor.android.util;

public class MySurfaceCLS {

    public com.gallelor.android.ActiveMeeting7.GLRenderer m_GLRenderer;
    public android.widget.TextView m_ShowVideoInfo;
    public com.gallelor.android.ActiveMeeting7.VidDecWindow m_VidDecWindow;
    public boolean m_allClose;
    public Object m_h265 = "H.264 ";
    public android.view.SurfaceView m_mySurface;
    public int m_nChannel = -1;
    public int m_nSrcID = -1;
    public com.gallelor.android.ActiveMeeting7.ActiveMeeting7Activity.videoData m_videoData;
    public com.gallelor.android.ActiveMeeting7.VideoRender m_videoRender;
    public android.widget.ImageView myVideoBmp;
    private boolean open;
    private int rect;
    private int index;

    public com.gallelor.android.ActiveMeeting7.GLRenderer getM_GLRenderer() {
        return m_GLRenderer;
    }

    public android.widget.TextView getM_ShowVideoInfo() {
        return m_ShowVideoInfo;
    }

    public com.gallelor.android.ActiveMeeting7.VidDecWindow getM_VidDecWindow() {
        return m_VidDecWindow;
    }

    public int getM_nSrcID() {
        return m_nSrcID;
    }

    public com.gallelor.android.ActiveMeeting7.VideoRender getM_videoRender() {
        return m_videoRender;
    }

    public int getnChannel() {
        return m_nChannel;
    }

    public boolean isOpen() {
        return open;
    }

    /** Which place of the layout the window takes (0 the first, -1 none). */
    public void setM_mySurfaceRect(int rect) {
        this.rect = rect;
    }

    public void setM_nSrcID(int srcID) {
        m_nSrcID = srcID;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setnChannel(int channel) {
        m_nChannel = channel;
    }

    public void setnIndex(int index) {
        this.index = index;
    }

}
