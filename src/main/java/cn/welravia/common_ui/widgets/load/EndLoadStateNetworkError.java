package cn.welravia.common_ui.widgets.load;

import android.content.Context;

import cn.welravia.common_ui.R;

/**
 * 无网络，可点 reloadView 重试
 */
public class EndLoadStateNetworkError extends EndLoadStateView {

    private EndLoadStateNetworkError(NetworkErrorBuilder builder) {
        super(builder, R.layout.load_state_network_error);
    }

    public static class NetworkErrorBuilder extends Builder<EndLoadStateNetworkError> {

        private NetworkErrorBuilder(Context context) {
            super(context);
        }

        public static NetworkErrorBuilder create(Context context) {
            return new NetworkErrorBuilder(context);
        }

        @Override
        public EndLoadStateNetworkError build() {
            return new EndLoadStateNetworkError(this);
        }
    }
}
