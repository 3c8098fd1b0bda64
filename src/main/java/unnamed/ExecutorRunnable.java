/*
 * Pairs a Runnable with the Executor it is to run on; the constructor takes the runnable first.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorRunnable {
    public final Executor executor;
    public final Runnable runnable;

    public ExecutorRunnable(Runnable runnable, Executor executor) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
