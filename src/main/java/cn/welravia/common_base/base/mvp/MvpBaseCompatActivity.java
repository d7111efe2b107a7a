/*
 * Abstract BaseCompatActivity that acts as its own MVP view, with a presenter of type P created,
 * stored and attached by an ActivityDelegate in onCreate and detached in onDestroy. onStart and
 * onResume reach the delegate before the superclass; onPause, onStop, onDestroy and finish reach
 * it after super returns. Here onResume and onPause are public.
 */
package cn.welravia.common_base.base.mvp;

import android.os.Bundle;
import android.support.annotation.CallSuper;

import cn.welravia.common_base.base.BaseCompatActivity;
import cn.welravia.common_base.base.mvp.delegate.ActivityDelegate;
import cn.welravia.common_base.base.mvp.parts.BasePresenter;
import cn.welravia.common_base.base.mvp.parts.BaseView;
import cn.welravia.common_base.base.mvp.parts.BindMVPCallback;
import cn.welravia.common_base.util.ObjectHelper;

/**
 * Activity基类 (MVP)
 *
 * @param <V> View
 * @param <P> Presenter
 */
public abstract class MvpBaseCompatActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseCompatActivity implements BaseView, BindMVPCallback<V, P> {
    /**
     * Gets this activity as callback at construction and drives the presenter field only through
     * the setter and getter below.
     */
    private ActivityDelegate mDelegate = new ActivityDelegate(this);
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mDelegate.onCreate();
        // The delegate runs first, so the presenter is bound to this activity before the
        // superclass onCreate body runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    public P createPresenter() {
        // 1 is P's index among <V, P>. The unchecked cast may yield null, in which case the
        // delegate attaches nothing.
        return (P) ObjectHelper.newClassType(this, 1);
    }

    @Override
    public final void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public P getPresenter() {
        return this.presenter;
    }

    @Override
    @CallSuper
    protected void onStart() {
        mDelegate.onStart();
        super.onStart();
    }

    @Override
    @CallSuper
    public void onResume() {
        mDelegate.onResume();
        super.onResume();
    }

    @Override
    @CallSuper
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        super.onStop();
        mDelegate.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        super.onDestroy();
        mDelegate.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        mDelegate.finish();
    }

    @Override
    public V getMVPView() {
        // Returns this activity as the view the presenter attaches to; the unchecked cast holds
        // only if the concrete subclass implements V.
        return (V) this;
    }
}
