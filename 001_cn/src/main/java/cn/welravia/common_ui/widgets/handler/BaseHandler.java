package cn.welravia.common_ui.widgets.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 主线程 Handler：弱引用持有页面，页面已关闭时不再处理消息
 */
public abstract class BaseHandler extends Handler {

    private final WeakReference<Activity> activityRef;

    public BaseHandler(Activity activity) {
        super(Looper.getMainLooper());
        activityRef = new WeakReference<Activity>(activity);
    }

    @Override
    public final void handleMessage(Message msg) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        handleMessage(msg, msg.what);
    }

    /** what 即 msg.what */
    public abstract void handleMessage(Message msg, int what);
}
