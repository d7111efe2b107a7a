/*
 * Shows toasts through a wrapper that catches WindowManager.BadTokenException raised while a
 * toast's internal handler processes messages. A static block uses reflection to look up the Toast
 * field named mTN and the mHandler field declared on that field's type. Each show call creates the
 * toast, swaps that handler for a SafeHandler that holds the previous one, and then shows the
 * toast. When a listener is given, it learns of each caught exception.
 */
package cn.welravia.common_ui.widgets.toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.StringRes;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

public class SafeToast {

    private static Field sField_TN;
    private static Field sField_TN_Handler;

    static {
        // If any step here throws, hook fails inside its own catch on every later call, so toasts
        // still show, only without the wrapper.
        try {
            sField_TN = Toast.class.getDeclaredField("mTN");
            sField_TN.setAccessible(true);
            sField_TN_Handler = sField_TN.getType().getDeclaredField("mHandler");
            sField_TN_Handler.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SafeToast() {
    }

    @SuppressLint("ShowToast")
    public static void show(Context context, CharSequence text, int duration) {
        show(context, text, duration, null);
    }

    @SuppressLint("ShowToast")
    public static void show(Context context, CharSequence text, int duration,
                            BadTokenListener listener) {
        Toast toast = Toast.makeText(context, text, duration);
        // Hooking comes before show() so that the messages this show causes pass through the
        // SafeHandler.
        hook(toast, listener);
        toast.setDuration(duration);
        toast.setText(text);
        toast.show();
    }

    @SuppressLint("ShowToast")
    public static void show(Context context, @StringRes int resId, int duration) {
        show(context, resId, duration, null);
    }

    @SuppressLint("ShowToast")
    public static void show(Context context, @StringRes int resId, int duration,
                            BadTokenListener listener) {
        Toast toast = Toast.makeText(context, resId, duration);
        hook(toast, listener);
        toast.setDuration(duration);
        toast.setText(context.getString(resId));
        toast.show();
    }

    private static void hook(Toast toast, BadTokenListener listener) {
        try {
            Object tn = sField_TN.get(toast);
            Handler preHandler = (Handler) sField_TN_Handler.get(tn);
            sField_TN_Handler.set(tn, new SafeHandler(toast, preHandler, listener));
        }
        catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The no-argument Handler constructor binds this wrapper to the calling thread's Looper, so
     * show must run on a thread that has one.
     */
    private static class SafeHandler extends Handler {

        private Handler mOriginImpl;
        private Toast mToast;
        private BadTokenListener mBadTokenListener;

        SafeHandler(Toast toast, Handler impl, BadTokenListener listener) {
            this.mToast = toast;
            this.mOriginImpl = impl;
            this.mBadTokenListener = listener;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // super.dispatchMessage runs a posted Runnable or calls handleMessage below, which
                // hands the message to the original handler. Only BadTokenException is caught
                // here; any other exception still propagates.
                super.dispatchMessage(msg);
            }
            catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
                if (mBadTokenListener != null) {
                    mBadTokenListener.onBadTokenCaught(mToast);
                }
            }
        }

        @Override
        public void handleMessage(Message msg) {
            mOriginImpl.handleMessage(msg);
        }
    }
}
