package cn.welravia.common_ui.widgets.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * 主线程 Handler：弱引用持有页面（Activity 或 Fragment），页面已关闭时不再处理消息
 */
public abstract class BaseHandler<T> extends Handler {

    private final WeakReference<T> ownerRef;

    public BaseHandler(T owner) {
        super(Looper.getMainLooper());
        ownerRef = new WeakReference<T>(owner);
    }

    @Override
    public final void handleMessage(Message msg) {
        T owner = ownerRef.get();
        Activity activity = owner instanceof Fragment ? ((Fragment) owner).getActivity() : (Activity) owner;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        handleMessage(msg, msg.what);
    }

    /** what 即 msg.what */
    public abstract void handleMessage(Message msg, int what);
}
