/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.ActiveMeeting7.VidEncWindow), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package com.gallelor.android.ActiveMeeting7;

public class VidEncWindow extends android.view.SurfaceView {

    public com.gallelor.android.ActiveMeeting7.AvcEncoder mEncoder;
    public static android.hardware.Camera.Parameters mParameters;

    public VidEncWindow(android.content.Context p0) {
        super(p0);
    }

    public void ClearEncData() {
    }

    public void StopPreview() {
    }

    public void changeCamera() {
    }

    public void createCv(Object p0, int p1, int p2, int p3) {
    }

    public void startOrStopCamera() {
    }

    public boolean isCompressing;
    public android.hardware.Camera mCamera;

    public void StartPreview() {
    }

    public void encodeSizeSmall() {
    }

    public void setVideoParams() {
    }

}
