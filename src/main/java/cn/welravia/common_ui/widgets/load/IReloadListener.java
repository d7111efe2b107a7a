package cn.welravia.common_ui.widgets.load;

/**
 * Receives a reload request together with the state it was made from.
 */
public interface IReloadListener {

    /**
     * Called when a reload is requested.
     *
     * @param state {@link ILoadStateHandler.State}
     */
    void onReload(ILoadStateHandler.State state);
}
