/*
 * Stand-in for the meeting engine's Java side (cn.com.lanrator.utils.SpUtil), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package cn.com.lanrator.utils;

public class SpUtil {

    public static android.content.SharedPreferences getSharePerference(android.content.Context p0) {
        return null;
    }

    public static void setStringSharedPerference(android.content.SharedPreferences p0, String p1, String p2) {
    }

}
