package cn.welravia.common_base.base.mvp.parts;

/**
 * MVP 的 View：各页面的 View 接口由它派生，Presenter 通过它回调页面
 */
public interface BaseView {
}
