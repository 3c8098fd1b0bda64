package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspended coroutine that can be resumed once: tryResume claims it and returns a token (null
 * when it was already resumed or cancelled), completeResume then resumes it.
 */
public abstract class CancellableContinuation implements Continuation {
    public Object element;
    public int resumeMode;
    public Object resumeToken;

    public abstract Object tryResume(Object value, Object idempotent);

    public abstract void completeResume(Object token);

    public abstract void dispatchResume(int mode);

    public abstract void resumeOn(EventLoop eventLoop);

    // Called with an element that was not delivered because the continuation was cancelled.
    public abstract void onCancellation(Object element);
}
