package cn.welravia.common_business.base.v6;

import cn.welravia.common_base.base.mvp.MvpBaseFragment;
import cn.welravia.common_base.base.mvp.parts.BasePresenter;
import cn.welravia.common_base.base.mvp.parts.BaseView;

/**
 * fragment的基类，封装了MvpBaseFragment类。
 */
public abstract class BaseBusinessFragment<V extends BaseView, P extends BasePresenter<V>> extends MvpBaseFragment<V, P> {


}
