/*
 * Stand-in for the meeting engine's Java side (cn.com.lanrator.utils.AppMessage), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call.
 */
package cn.com.lanrator.utils;

import android.os.Handler;
import android.os.Message;

/** Builds the messages the meeting screens post to their handlers. */
public class AppMessage {

    /** A message for the handler with this code; one value rides as obj, several as an Object[]. */
    public static Message GetMessage(Handler handler, int what, Object... values) {
        Message msg = Message.obtain(handler, what);
        if (values.length == 1) {
            msg.obj = values[0];
        } else if (values.length > 1) {
            msg.obj = values;
        }
        return msg;
    }
}
