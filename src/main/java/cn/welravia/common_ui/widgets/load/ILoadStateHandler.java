/*
 * Declares one callback for each load outcome and one factory method for each non-content state
 * view. State lists the five display states that reload and state listeners receive.
 */
package cn.welravia.common_ui.widgets.load;

import android.view.View;

public interface ILoadStateHandler{

    enum State {
        NORMAL, LOADING, FAILURE, EMPTY, NETWORK_ERROR
    }

    // 加载开始
    void onLoading();

    // 加载失败
    void onLoadFailure();

    // 加载失败
    void onLoadFailure(String tip);

    // 加载为空
    void onLoadEmpty();

    // 加载无网络
    void onLoadNetworkError();

    // 内容显示
    void onContentDisplay();

    // 创建加载中
    View onCreateLoadingView();

    // 创建加载失败
    View onCreateFailureView();

    // 创建加载为空
    View onCreateEmptyView();

    // 创建无网络
    View onCreateNetworkErrorView();
}
