/*
 * Callbacks the feedback presenter calls to show a result message and close the screen.
 */
package cn.welravia.common_business.ui.feedback;

import cn.welravia.common_base.base.mvp.parts.BaseView;

public interface FeedBackView extends BaseView {
    void onFeedBack(String message);

    void onFinish();

    void onLoadFailure(String message);

    void onLoadSuccess();
}
