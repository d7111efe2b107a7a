/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.ActiveMeeting7.UDPServer), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package com.gallelor.android.ActiveMeeting7;

public class UDPServer {

    public static int PORT;

    public static int toIntegerLE2(byte[] p0) {
        return 0;
    }

    public static int toIntegerLE2(byte[] p0, int p1) {
        return 0;
    }

    public static int toIntegerLE(byte[] p0) {
        return 0;
    }

    public static short toShort2(byte[] p0, int p1) {
        return 0;
    }

    public static short toShort(byte[] p0) {
        return 0;
    }

    public static int tobyte(byte[] p0) {
        return 0;
    }

}
