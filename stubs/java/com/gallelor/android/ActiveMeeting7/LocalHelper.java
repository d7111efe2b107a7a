/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.ActiveMeeting7.LocalHelper), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package com.gallelor.android.ActiveMeeting7;

public class LocalHelper {

    public LocalHelper(android.content.Context p0) {
    }

    public String getStringFromeServerString(byte[] p0, int p1, int p2) {
        return null;
    }

}
