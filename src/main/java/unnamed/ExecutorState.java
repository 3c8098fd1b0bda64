package unnamed;

import java.util.Deque;

/**
 * The tasks queued on the current thread by TaskRunnable, so nested tasks run after the one that
 * queued them instead of inside it.
 */
public final class ExecutorState {
    public static final ThreadLocal<Deque> taskQueue = new ThreadLocal<>();

    private ExecutorState() {
    }
}
