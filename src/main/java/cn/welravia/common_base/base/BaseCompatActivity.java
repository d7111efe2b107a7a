/*
 * Base AppCompat activity with the same setup order as BaseActivity, but without the
 * brought-to-front check or the ActivityContainer entry. onCreate sets the layout and runs
 * initComponents and then initData. It then registers the subscribers returned by onMessageEvent
 * and onGlobalEvent, which finish and onDestroy unregister again. The FFcsStat pause and resume
 * calls follow the activity lifecycle.
 */
package cn.welravia.common_base.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import cn.welravia.common_base.eventbus.IMessageEvent;
import cn.welravia.xm.stat.utils.FFcsStat;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseCompatActivity extends AppCompatActivity {

    protected Context mContext;

    private IMessageEvent mMessageEvent;
    private IMessageEvent mGlobalEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // 设置无标题
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);

            mContext = this;

            // The layout id is used with no zero check, unlike BaseActivity, so each subclass must
            // return a real layout.
            setContentView(getMainContentViewId());

            initComponents();
            initData();

            registerEventHandler();

        } catch (RuntimeException e) {
            // A RuntimeException during setup is reported through FFcsStat, but the activity is
            // not finished and stays open, partly set up.
            FFcsStat.sendAppError(this, e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FFcsStat.onPause(mContext);
    }

    @Override
    public void onResume() {
        super.onResume();
        FFcsStat.onResume(mContext);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {// 横向
            // 进行横向屏幕需要进行的处理
        } else

        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {// 竖向
            // 进行竖向屏幕需要进行的处理
        }
    }

    protected abstract int getMainContentViewId();

    protected abstract void initComponents();

    protected abstract void initData();

    @Override
    public void finish() {
        unregisterEventHandler();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        unregisterEventHandler();
        super.onDestroy();
    }

    private void registerEventHandler() {
        // Unregistering first means a repeated call does not register the same subscribers twice.
        unregisterEventHandler();

        mMessageEvent = onMessageEvent();
        if (mMessageEvent != null) {
            EventBus.getDefault().register(mMessageEvent);
        }

        mGlobalEvent = onGlobalEvent();
        if (mGlobalEvent != null) {
            EventBus.getDefault().register(mGlobalEvent);
        }
    }

    private void unregisterEventHandler() {
        if (mMessageEvent != null) {
            EventBus.getDefault().unregister(mMessageEvent);
        }

        if (mGlobalEvent != null) {
            EventBus.getDefault().unregister(mGlobalEvent);
        }
    }

    /**
     * The default null means no subscriber is registered for this activity.
     */
    protected IMessageEvent onMessageEvent() {
        return null;
    }

    protected IMessageEvent onGlobalEvent() {
        return null;
    }
}
