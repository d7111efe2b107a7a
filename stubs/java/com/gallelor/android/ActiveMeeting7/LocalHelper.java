/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.ActiveMeeting7.LocalHelper),
 * which is not in this project. Members are the ones the meeting screens call.
 */

package com.gallelor.android.ActiveMeeting7;

import android.content.Context;

import java.nio.charset.Charset;

public class LocalHelper {

    public LocalHelper(Context context) {
    }

    /** Text from the server: UTF-8 for a server that speaks it (mbServerUtf8), else GBK. */
    public String getStringFromeServerString(byte[] data, int offset, int length) {
        return new String(data, offset, length, Charset.forName(ActiveMeeting7Activity.mbServerUtf8 ? "UTF-8" : "GBK"));
    }

}
