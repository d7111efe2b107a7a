/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.ewb.SurfaceEwb), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package com.gallelor.android.ewb;

public class SurfaceEwb extends android.view.SurfaceView {

    public int mBkgSizeX;
    public int mBkgSizeY;
    public Object mShareEwbJpg;
    public Object m_movesuofang;
    public static Object mbDraw;

    public SurfaceEwb(android.content.Context p0) {
        super(p0);
    }

    public void ClearSurfaceEwb() {
    }

    public boolean GetmPermission() {
        return false;
    }

    public void ViewJpgFile(String p0, boolean p1) {
    }

    public void closeWeb(boolean p0) {
    }

    public boolean fileIsExists(String p0) {
        return false;
    }

    public void notifyPermissionChange() {
    }

    public void pasteBmp(android.graphics.Bitmap p0) {
    }

    public void sentAllDataEwb(int p0) {
    }

    public void snapToDestination(int p0) {
    }

    public void onRcvRawData(byte[] p0, int p1) {
    }

    public void updateToolView() {
    }

}
