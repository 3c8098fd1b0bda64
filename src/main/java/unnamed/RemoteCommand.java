package unnamed;

/**
 * Commands for the host, sent by ordinal; the values come with the panels that send them.
 */
public enum RemoteCommand {
    // Browser panel
    BACK,
    FORWARD,
    REFRESH,
    NEW_TAB,
    CLOSE_TAB,
    RESTORE_TAB,
    PREVIOUS_TAB,
    NEXT_TAB,
    HOME,
    ZOOM_IN,
    ZOOM_OUT,
    MINIMIZE_BROWSER,
    MAXIMIZE_BROWSER,
    // Applications panel
    ALT_TAB,
    DESKTOP,
    TASK_VIEW,
    CLOSE_WINDOW,
}
