/*
 * Dispatched task that, after a resume, first restores any thread context saved in its
 * thread-local, then resumes its delegate with the unwrapped result under the delegate's own
 * thread context elements. consumeThreadLocal is the test both afterResume and
 * resumeCancellableWith use to decide whether a context still needs restoring.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;


public final class UndispatchedContinuation extends DispatchedTask {
    /**
     * The constructor never sets this, yet afterResume and consumeThreadLocal read it, so it must
     * be assigned before either is called.
     */
    public ThreadLocal threadLocal;

    public UndispatchedContinuation(Continuation delegate, CoroutineContext context) {
        super(delegate, context);
    }

    @Override
    public final void afterResume(Object result) {
        UndispatchedContinuation valueSaver;
        ThreadLocal threadLocal = this.threadLocal;
        ContextValue saved = (ContextValue) threadLocal.get();
        if (saved != null) {
            ThreadContextKt.restoreThreadContext((CoroutineContext) saved.context, saved.value);
            threadLocal.set(null);
        }
        Object unwrapResult = CompletedValues.unwrap(result);
        Continuation delegate = this.delegate;
        CoroutineContext context = delegate.getContext();
        Object value = ThreadContextKt.updateThreadContext(context, null);
        if (value != ThreadContextKt.NO_THREAD_ELEMENTS) {
            valueSaver = ThreadContextSaver.saveThreadContext(delegate, context, value);
        } else {
            valueSaver = null;
        }
        try {
            delegate.resumeWith(unwrapResult);
        } finally {
            // Restoration is skipped only when a saver exists and its thread-local is already
            // empty, the state the saved-context branch above leaves behind.
            if (valueSaver == null || valueSaver.consumeThreadLocal()) {
                ThreadContextKt.restoreThreadContext(context, value);
            }
        }
    }

    public final boolean consumeThreadLocal() {
        ThreadLocal threadLocal = this.threadLocal;
        if (threadLocal.get() == null) {
            return false;
        }
        threadLocal.set(null);
        return true;
    }
}
