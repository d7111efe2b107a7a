package cn.welravia.common_ui.widgets.load;

import android.content.Context;

import cn.welravia.common_ui.R;

/**
 * 加载结果为空
 */
public class EndLoadStateRequestEmpty extends EndLoadStateView {

    private EndLoadStateRequestEmpty(EmptyBuilder builder) {
        super(builder, R.layout.load_state_empty);
    }

    public static class EmptyBuilder extends Builder<EndLoadStateRequestEmpty> {

        private EmptyBuilder(Context context) {
            super(context);
        }

        public static EmptyBuilder create(Context context) {
            return new EmptyBuilder(context);
        }

        @Override
        public EndLoadStateRequestEmpty build() {
            return new EndLoadStateRequestEmpty(this);
        }
    }
}
