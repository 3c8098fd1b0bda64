package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Finds the undispatched coroutine that will restore a thread context itself.
 */
public final class ThreadContextSaver {
    private ThreadContextSaver() {
    }

    // When continuation is an UndispatchedContinuation, it keeps context and value to restore them
    // after it resumes, and is returned; otherwise the caller restores them and null is returned.
    public static UndispatchedContinuation saveThreadContext(Continuation continuation, CoroutineContext context, Object value) {
        if (!(continuation instanceof UndispatchedContinuation)) {
            return null;
        }
        UndispatchedContinuation undispatched = (UndispatchedContinuation) continuation;
        if (undispatched.threadLocal == null) {
            undispatched.threadLocal = new ThreadLocal();
        }
        undispatched.threadLocal.set(new ContextValue(context, value));
        return undispatched;
    }
}
