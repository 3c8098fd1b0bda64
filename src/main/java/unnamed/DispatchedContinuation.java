package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineDispatcher;

import java.util.concurrent.CancellationException;

/**
 * A continuation resumed through its dispatcher: result and resumeMode are kept for the run that
 * the dispatcher schedules; countOrElement is the thread context it runs in.
 */
public abstract class DispatchedContinuation implements Continuation, Runnable {
    public final CoroutineDispatcher dispatcher;
    public final Continuation continuation;
    public Object result;
    public int resumeMode;
    public Object countOrElement;

    protected DispatchedContinuation(CoroutineDispatcher dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    // Runs the cancellation handlers of state, which will not be delivered because of cause.
    public abstract void cancelCompletion(Object state, CancellationException cause);

    public abstract void handleFatalException(Throwable exception, Throwable finallyException);
}
