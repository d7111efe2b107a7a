package cn.welravia.common_base.base.mvp.parts;

/**
 * 页面与其 Presenter 的绑定，供 ActivityDelegate / FragmentDelegate 在生命周期中调用
 */
public interface BindMVPCallback<V extends BaseView, P extends BasePresenter<V>> {

    P createPresenter();

    void setPresenter(P presenter);

    P getPresenter();

    V getMVPView();
}
