package ui.refresh;

/**
 * this interface help when there is a refresh action need to be implemented
 */
public interface RefreshListener {
    /**
     * retry
     */
    void onRetry();

    /**
     * refresh
     */
    void onRefresh();
}
