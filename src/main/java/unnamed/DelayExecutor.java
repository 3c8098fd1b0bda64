/*
 * Each schedule call queues a ScheduledTask on the shared instance's single executor, to run once
 * after timeMillis milliseconds.
 */
package unnamed;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs delayed tasks on one shared daemon thread.
 */
public final class DelayExecutor {
    public static final DelayExecutor instance = new DelayExecutor();
    private final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
        Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * With only one thread, tasks that fall due together run one after another, and a zero or
     * negative delay runs as soon as that thread is free.
     */
    public final void schedule(long timeMillis, ScheduledTask task) {
        this.executor.schedule(task, timeMillis, TimeUnit.MILLISECONDS);
    }
}
