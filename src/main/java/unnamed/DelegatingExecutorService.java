/*
 * ExecutorService base that forwards its lifecycle, bulk invocation, submit and toString calls to
 * the delegate field of ExecutorWrapper and keeps no state of its own. Every method casts this to
 * ExecutorWrapper, so a concrete subclass that is not an ExecutorWrapper fails with
 * ClassCastException on first use. execute is not defined here and must come from a subclass.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class DelegatingExecutorService implements ExecutorService {
    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        // Waits on the delegate, so termination reflects only the wrapped executor's tasks and
        // shutdown calls.
        return ((ExecutorWrapper) this).delegate.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return ((ExecutorWrapper) this).delegate.invokeAll(collection, timeout, timeUnit);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        return ((ExecutorWrapper) this).delegate.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return ((ExecutorWrapper) this).delegate.invokeAny(collection, timeout, timeUnit);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return ((ExecutorWrapper) this).delegate.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        return ((ExecutorWrapper) this).delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return ((ExecutorWrapper) this).delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        ((ExecutorWrapper) this).delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        // The list of tasks that never started comes from the delegate as is.
        return ((ExecutorWrapper) this).delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        // Tasks reach the delegate unchanged, and the returned Future is the delegate's own.
        return ((ExecutorWrapper) this).delegate.submit(runnable);
    }

    @Override
    public final String toString() {
        // Returns the delegate's description, so logs name the wrapped executor rather than this
        // wrapper.
        return ((ExecutorWrapper) this).delegate.toString();
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return ((ExecutorWrapper) this).delegate.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return ((ExecutorWrapper) this).delegate.submit(callable);
    }
}
