package cn.welravia.common_ui.widgets.load;

import android.content.Context;

import cn.welravia.common_ui.R;

/**
 * 加载中
 */
public class EndLoadStateRequestIndicator extends EndLoadStateView {

    private EndLoadStateRequestIndicator(IndicatorBuilder builder) {
        super(builder, R.layout.load_state_loading);
    }

    public static class IndicatorBuilder extends Builder<EndLoadStateRequestIndicator> {

        private IndicatorBuilder(Context context) {
            super(context);
        }

        public static IndicatorBuilder create(Context context) {
            return new IndicatorBuilder(context);
        }

        @Override
        public EndLoadStateRequestIndicator build() {
            return new EndLoadStateRequestIndicator(this);
        }
    }
}
