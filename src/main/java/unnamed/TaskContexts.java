package unnamed;

/**
 * Task modes of DefaultScheduler.dispatch.
 */
public final class TaskContexts {
    public static final int BLOCKING = 1;

    private TaskContexts() {
    }
}
