package ui.state;

/**
 * Layout states , state help to show which messages or issues controlled by LayoutState
 */

public enum LayoutState {
    /**
     * error and issues layouts messages state
     */
    Noconnectionlayout, Nodatalayout, Waitinglayout,
    /**
     * success layout without issue
     */
    SuccessLayout,
    /**
     * can't access item or there is no permission
     */
    NopermissionLayout,
    /**
     * layout in which show custom message
     */
    messageLayout
}
