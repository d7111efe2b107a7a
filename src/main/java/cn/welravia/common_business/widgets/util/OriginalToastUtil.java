/*
 * Shows toasts through one shared Toast on the main thread, so a new message cancels and replaces
 * the visible one instead of queuing behind it. The string overloads post straight to a
 * main-looper Handler. The resource-id overloads first start a new thread that posts, then update
 * the Toast under synObj. Short forms delegate with LENGTH_SHORT.
 */
package cn.welravia.common_business.widgets.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 自定义Taost
 */
public class OriginalToastUtil {
    // 创建一个Handler实例
    private static Handler handler = new Handler(Looper.getMainLooper());

    // Toast实例
    private static Toast toast = null;

    // 用于处理连续弹出带来的吐丝框延迟出现的问题的对象实例
    private static Object synObj = new Object();

    /**
     * 显示时长默认短时间显示
     *
     * @param msg
     */
    public static void showMessage(final Context context, final String msg) {
        showMessage(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示时长默认短时间显示
     *
     * @param resId
     */
    public static void showMessage(final Context context, final int resId) {
        showMessage(context, resId, Toast.LENGTH_SHORT);
    }

    /**
     * 显示信息
     *
     * @param msg
     * @param len 显示时长
     */
    public static void showMessage(final Context act, final String msg, final int len) {
        // 用handler执行Toast
        handler.post(new Runnable() {
            public void run() {

                // Cancelling before updating text and duration hides the current toast at once, so
                // the new message appears immediately.
                if (toast != null) {
                    toast.cancel();
                    toast.setText(msg);
                    toast.setDuration(len);
                } else {
                    toast = Toast.makeText(act, msg, len);
                }

                toast.show();
            }
        });
    }

    /**
     * 显示信息
     *
     * @param resId
     * @param len   显示时长
     */
    public static void showMessage(final Context act, final int resId,
                                   final int len) {
        // 用线程显示Toast
        new Thread(new Runnable() {
            // The posted runnables still run one at a time on the main looper, in the order they
            // were posted.
            @Override
            public void run() {
                // 用handler执行Toast
                handler.post(new Runnable() {
                    public void run() {

                        // 用synchronized同步修饰，保证在瞬间内不出现toast的延迟显示
                        synchronized (synObj) {
                            if (toast != null) {
                                toast.cancel();
                                toast.setText(resId);
                                toast.setDuration(len);
                            } else {
                                toast = Toast.makeText(act, resId, len);
                            }

                            toast.show();
                        }
                    }
                });
            }
        }).start();
    }

}
