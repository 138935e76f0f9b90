package app.listeners;

/**
 * A control listener.
 */
public interface ControlsListener {

    /**
     * Called when the controls become visible.
     */
    void onControlsShown();
    /**
     * Called when the controls are hidden.
     */
    void onControlsHidden();
}
