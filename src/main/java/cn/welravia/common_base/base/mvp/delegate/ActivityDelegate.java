/*
 * Binds a presenter to an MVP activity host: onCreate has the host create the presenter, stores it
 * through setPresenter and attaches the host's view, and onDestroy detaches it. Every other hook
 * is empty.
 */
package cn.welravia.common_base.base.mvp.delegate;

import android.support.annotation.NonNull;

import cn.welravia.common_base.base.mvp.parts.BindMVPCallback;

public class ActivityDelegate {
    private BindMVPCallback mBMCallback;

    public ActivityDelegate(@NonNull BindMVPCallback bmCallback) {
        this.mBMCallback = bmCallback;
    }

    public void onCreate() {
        //创建V相关的P 尽量在onResume，onStart确保P不为空
        mBMCallback.setPresenter(mBMCallback.createPresenter());
        // If createPresenter returned null, nothing is attached; onDestroy checks for null as
        // well.
        if (mBMCallback.getPresenter() != null) {
            mBMCallback.getPresenter().attachView(mBMCallback.getMVPView());
        }
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (mBMCallback.getPresenter() != null) {
            mBMCallback.getPresenter().detachView();
        }
    }

    public void finish() {
    }
}
