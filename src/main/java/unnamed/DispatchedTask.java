package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine that runs in context; resuming it hands the result to afterResume, which resumes
 * delegate.
 */
public abstract class DispatchedTask implements Continuation {
    public final Continuation delegate;
    public final CoroutineContext context;

    protected DispatchedTask(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    public abstract void afterResume(Object result);

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        afterResume(result);
    }
}
