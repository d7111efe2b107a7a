/*
 * Abstract BaseFragment that serves as its own MVP view, with a FragmentDelegate managing a
 * presenter of type P. The presenter is created, stored and attached to this fragment in
 * onCreateView, before the superclass builds the view, and detached in onDestroyView after super
 * returns. Each recreated view therefore gets a new presenter. Between onDestroyView and the next
 * onCreateView, the field still holds the detached presenter. The other lifecycle hooks forward to
 * delegate methods that do nothing.
 */
package cn.welravia.common_base.base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.welravia.common_base.base.BaseFragment;
import cn.welravia.common_base.base.mvp.delegate.FragmentDelegate;
import cn.welravia.common_base.base.mvp.parts.BasePresenter;
import cn.welravia.common_base.base.mvp.parts.BaseView;
import cn.welravia.common_base.base.mvp.parts.BindMVPCallback;
import cn.welravia.common_base.util.ObjectHelper;

/**
 * Fragment基类 (MVP)
 *
 * @param <V> View
 * @param <P> Presenter
 */
public abstract class MvpBaseFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment implements BaseView, BindMVPCallback<V, P> {
    protected P presenter;
    /**
     * Holds this fragment as its callback from construction and reaches presenter only via
     * setPresenter and getPresenter.
     */
    private FragmentDelegate mDelegate = new FragmentDelegate(this);

    public MvpBaseFragment() {
        super();
    }

    /**
     * 在setPresenter赋值之后，释放内存时调用detach
     * 在绑定的界面（mvp实现类），用到的presenter,方法调用必须判断presenter!=null &&  getView()!=null [因为释放内存时可以解绑了]
     */
    @Override
    public P getPresenter() {
        return this.presenter;
    }

    @Override
    public final void setPresenter(P presenter) {
        this.presenter = presenter;
    }


    @Override
    public final P createPresenter() {
        // Final here, unlike in the activity bases. 1 is P's position in <V, P>, and a null result
        // leaves the fragment without a presenter.
        return (P) ObjectHelper.newClassType(this, 1);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        mDelegate.onAttach(context);
        super.onAttach(context);
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mDelegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    @CallSuper
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called before super so the presenter is attached by the time the superclass builds the
        // view.
        mDelegate.onCreateView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    @CallSuper
    public void onStart() {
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
    public void onStop() {
        super.onStop();
        mDelegate.onStop();
    }

    @Override
    @CallSuper
    public void onDestroyView() {
        super.onDestroyView();
        // Detach follows super.onDestroyView, so the presenter still sees its view while the
        // superclass tears the view down.
        mDelegate.onDestroyView();
    }

    @Override
    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        mDelegate.onDestroy();
    }

    @Override
    @CallSuper
    public void onDetach() {
        super.onDetach();
        mDelegate.onDetach();
    }

    @Override
    public V getMVPView() {
        // Unchecked cast; it holds only if the concrete subclass implements V.
        return (V) this;
    }
}
