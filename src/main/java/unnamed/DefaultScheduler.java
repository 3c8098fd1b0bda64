package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs dispatched coroutine tasks on a pool of daemon threads.
 */
public class DefaultScheduler {
    private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
        thread.setDaemon(true);
        return thread;
    });

    // taskMode is TaskContexts.BLOCKING for tasks that may block; tailDispatch asks to run the
    // task after the current one (yield).
    public final void dispatch(Runnable task, int taskMode, boolean tailDispatch) {
        this.pool.execute(task);
    }
}
