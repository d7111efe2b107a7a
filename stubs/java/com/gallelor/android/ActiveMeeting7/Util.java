/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.ActiveMeeting7.Util), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call.
 */
package com.gallelor.android.ActiveMeeting7;

import android.util.Log;

public class Util {

    public static void logE(String message) {
        Log.e("ActiveMeeting7", message);
    }
}
