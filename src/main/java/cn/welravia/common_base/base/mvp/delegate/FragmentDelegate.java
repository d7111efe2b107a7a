/*
 * Fragment counterpart of the presenter binding. The presenter is created, stored through
 * setPresenter and attached in onCreateView, then detached in onDestroyView, so its life follows
 * the fragment's view rather than the fragment itself. Every other hook is empty.
 */
package cn.welravia.common_base.base.mvp.delegate;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import cn.welravia.common_base.base.mvp.parts.BindMVPCallback;

public class FragmentDelegate {
    private BindMVPCallback mMvpCallback;

    public FragmentDelegate(@NonNull BindMVPCallback mMvpCallback) {
        this.mMvpCallback = mMvpCallback;
    }

    public void onAttach(Context context) {

    }

    public void onCreate(Bundle savedInstanceState) {

    }

    /**
     * 创建并绑定Presenter
     */
    public void onCreateView() {
        //创建V相关的P 尽量在onResume，onStart确保P不为空
        mMvpCallback.setPresenter(mMvpCallback.createPresenter());
        // If the host's createPresenter returned null, nothing is attached here and onDestroyView
        // skips the detach.
        if (mMvpCallback.getPresenter() != null) {
            mMvpCallback.getPresenter().attachView(mMvpCallback.getMVPView());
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

    public void onDestroyView() {
        if (mMvpCallback.getPresenter() != null) {
            mMvpCallback.getPresenter().detachView();
        }
    }

    public void onDestroy() {

    }

    public void onDetach() {

    }


}
