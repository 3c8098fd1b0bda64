/*
 * Wraps each runnable in a TaskRunnable of kind 1, then hands it to the delegate factory, which
 * creates the actual thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;

    public NamedThreadFactory(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return this.delegate.newThread(new TaskRunnable(runnable, 1));
    }
}
