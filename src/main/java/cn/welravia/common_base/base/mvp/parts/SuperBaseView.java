package cn.welravia.common_base.base.mvp.parts;

/**
 * 需要知道一组请求全部完成的 View（见 SuperBasePresenterImpl.checkRequest）
 */
public interface SuperBaseView extends BaseView {
    void onCompleted();
}
