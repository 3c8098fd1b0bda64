/*
 * Forwards each execute call straight to the wrapped service on the caller's thread, adding no
 * queue of its own.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * An executor service that passes everything to delegate.
 */
public final class ExecutorWrapper extends DelegatingExecutorService {
    public final ExecutorService delegate;

    public ExecutorWrapper(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(Runnable command) {
        this.delegate.execute(command);
    }
}
