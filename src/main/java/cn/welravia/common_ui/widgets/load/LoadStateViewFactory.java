/*
 * Static helpers that create the four load-state views (loading, empty, failure and network
 * error), each through its own builder, which gets a top margin and a vertical-centering flag
 * before build(). The one-argument overloads give a centered view with zero margin, and the
 * overloads that take only marginTop turn centering off. Only the three-argument methods use the
 * builders, so each view's defaults are set in one place.
 */
package cn.welravia.common_ui.widgets.load;

import android.content.Context;

import cn.welravia.common_ui.R;

public class LoadStateViewFactory {

    public static EndLoadStateRequestIndicator createLoadingView(Context context) {
        return createLoadingView(context, true, 0);
    }

    /**
     * Example: createLoadingView(ctx, 24) yields vCenter false and marginTop 24, while
     * createLoadingView(ctx) yields vCenter true and marginTop 0.
     */
    public static EndLoadStateRequestIndicator createLoadingView(Context context, int marginTop) {
        return createLoadingView(context, false, marginTop);
    }

    public static EndLoadStateRequestIndicator createLoadingView(Context context, boolean vCenter,
            int marginTop) {
        EndLoadStateRequestIndicator.IndicatorBuilder indicatorBuilder = EndLoadStateRequestIndicator.IndicatorBuilder
                .create(context);
        indicatorBuilder.setMarginTop(marginTop);
        indicatorBuilder.setVCenter(vCenter);
        return indicatorBuilder.build();
    }

    public static EndLoadStateRequestEmpty createEmptyView(Context context) {
        return createEmptyView(context, true, 0);
    }

    public static EndLoadStateRequestEmpty createEmptyView(Context context, boolean vCenter,
            int marginTop) {
        EndLoadStateRequestEmpty.EmptyBuilder emptyBuilder = EndLoadStateRequestEmpty.EmptyBuilder
                .create(context);
        emptyBuilder.setMarginTop(marginTop);
        emptyBuilder.setVCenter(vCenter);
        return emptyBuilder.build();
    }

    public static EndLoadStateRequestFailure createFailureView(Context context) {
        return createFailureView(context, true, 0);
    }

    public static EndLoadStateRequestFailure createFailureView(Context context, int marginTop) {
        return createFailureView(context, false, marginTop);
    }

    public static EndLoadStateRequestFailure createFailureView(Context context, boolean vCenter,
            int marginTop) {
        EndLoadStateRequestFailure.FailureBuilder failureBuilder = EndLoadStateRequestFailure.FailureBuilder
                .create(context);
        // R.id.reloadView is registered as the only click view here; the loading and empty
        // builders in this class register none.
        failureBuilder.addClickView(R.id.reloadView);
        failureBuilder.setMarginTop(marginTop);
        failureBuilder.setVCenter(vCenter);
        return failureBuilder.build();
    }

    public static EndLoadStateNetworkError createNetworkErrorView(Context context) {
        return createNetworkErrorView(context, true, 0);
    }

    public static EndLoadStateNetworkError createNetworkErrorView(Context context, int marginTop) {
        return createNetworkErrorView(context, false, marginTop);
    }

    public static EndLoadStateNetworkError createNetworkErrorView(Context context, boolean vCenter,
            int marginTop) {
        EndLoadStateNetworkError.NetworkErrorBuilder emptyBuilder = EndLoadStateNetworkError.NetworkErrorBuilder
                .create(context);
        // Uses the same click id as the failure view.
        emptyBuilder.addClickView(R.id.reloadView);
        emptyBuilder.setMarginTop(marginTop);
        emptyBuilder.setVCenter(vCenter);
        return emptyBuilder.build();
    }

}
