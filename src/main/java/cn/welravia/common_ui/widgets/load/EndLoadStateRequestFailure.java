package cn.welravia.common_ui.widgets.load;

import android.content.Context;

import cn.welravia.common_ui.R;

/**
 * 加载失败，可点 reloadView 重试
 */
public class EndLoadStateRequestFailure extends EndLoadStateView {

    private EndLoadStateRequestFailure(FailureBuilder builder) {
        super(builder, R.layout.load_state_failure);
    }

    public static class FailureBuilder extends Builder<EndLoadStateRequestFailure> {

        private FailureBuilder(Context context) {
            super(context);
        }

        public static FailureBuilder create(Context context) {
            return new FailureBuilder(context);
        }

        @Override
        public EndLoadStateRequestFailure build() {
            return new EndLoadStateRequestFailure(this);
        }
    }
}
