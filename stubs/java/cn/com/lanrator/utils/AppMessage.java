/*
 * Stand-in for the meeting engine's Java side (cn.com.lanrator.utils.AppMessage), which is not in
 * this project. Members are the ones the meeting screens call.
 */
package cn.com.lanrator.utils;

import android.os.Handler;
import android.os.Message;

/**
 * Builds the messages the meeting screens post to their handlers: ints ride as arg1 and arg2, an
 * object as obj, as the handlers read them.
 */
public class AppMessage {

    public static Message GetMessage(Handler handler, int what) {
        return Message.obtain(handler, what);
    }

    public static Message GetMessage(Handler handler, int what, int arg1) {
        return Message.obtain(handler, what, arg1, 0);
    }

    public static Message GetMessage(Handler handler, int what, int arg1, int arg2) {
        return Message.obtain(handler, what, arg1, arg2);
    }

    public static Message GetMessage(Handler handler, int what, Object obj) {
        return Message.obtain(handler, what, obj);
    }

    public static Message GetMessage(Handler handler, int what, Object obj, int arg1, int arg2) {
        return Message.obtain(handler, what, arg1, arg2, obj);
    }
}
