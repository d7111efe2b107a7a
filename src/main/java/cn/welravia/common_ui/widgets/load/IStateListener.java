package cn.welravia.common_ui.widgets.load;

/**
 * Receives load-state changes.
 */
public interface IStateListener {

    /**
     * Called with a load state.
     *
     * @param state {@link ILoadStateHandler.State}
     */
    void onState(ILoadStateHandler.State state);
}
