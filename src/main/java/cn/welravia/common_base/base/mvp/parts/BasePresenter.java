/*
 * Presenter contract: attachView binds a view, detachView unbinds it, and getView returns it.
 */
package cn.welravia.common_base.base.mvp.parts;

import android.support.annotation.NonNull;

/**
 * 基础Presenter
 *
 * @param <V>
 */
public interface BasePresenter<V extends BaseView> {

    void attachView(@NonNull V view);

    void detachView();

    V getView();
}
