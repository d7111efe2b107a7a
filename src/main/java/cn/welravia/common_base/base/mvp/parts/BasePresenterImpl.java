package cn.welravia.common_base.base.mvp.parts;

import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * Presenter 基类：弱引用持有 View，页面销毁后 getView() 返回 null
 */
public abstract class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {

    private WeakReference<V> viewRef;

    @Override
    public void attachView(@NonNull V view) {
        viewRef = new WeakReference<V>(view);
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    @Override
    public V getView() {
        return viewRef != null ? viewRef.get() : null;
    }
}
