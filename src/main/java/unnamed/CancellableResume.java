/*
 * Resumes a continuation with a Result, directly when it is not a DispatchedContinuation. A
 * DispatchedContinuation goes to its dispatcher when dispatch is needed, is queued on the thread's
 * event loop when that loop's use count is high, and otherwise runs inline. Inline, the delegate
 * resumes under its thread context elements, or with its Job's cancellation exception when that
 * Job is inactive, and the loop then drains its queued tasks. Before either hand-off the state is
 * stored on the continuation with resumeMode 1.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class CancellableResume {
    public static final TaggedHolder undefinedMarker = new TaggedHolder(13, "UNDEFINED");
    public static final TaggedHolder reusableClaimedMarker = new TaggedHolder(13, "REUSABLE_CLAIMED");

    public static final void resumeCancellableWith(Continuation continuation, Object result) {
        Object state;
        boolean dispatched = continuation instanceof DispatchedContinuation;
        if (!dispatched) {
            continuation.resumeWith(result);
            return;
        }
        DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
        // A failed result is stored as CompletedExceptionally on the dispatched and queued paths,
        // while the inline path below still resumes the delegate with the original result.
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
        if (exceptionOrNull == null) {
            state = result;
        } else {
            state = new CompletedExceptionally(false, exceptionOrNull);
        }
        Continuation delegate = dispatchedContinuation.continuation;
        CoroutineContext context = delegate.getContext();
        CoroutineDispatcher coroutineDispatcher = dispatchedContinuation.dispatcher;
        if (coroutineDispatcher.isDispatchNeeded(context)) {
            dispatchedContinuation.result = state;
            dispatchedContinuation.resumeMode = 1;
            coroutineDispatcher.dispatch(delegate.getContext(), dispatchedContinuation);
            return;
        }
        EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
        // Once the event loop's use count is at or above 4294967296, the continuation is queued on
        // the loop with its state instead of being resumed on this stack.
        if (eventLoop.useCount >= 4294967296L) {
            dispatchedContinuation.result = state;
            dispatchedContinuation.resumeMode = 1;
            eventLoop.enqueue(dispatchedContinuation);
            return;
        }
        // The count raised here is lowered exactly once per exit: at the end after a normal run or
        // after handleFatalException returns, and inside the inner catch when that handler itself
        // throws.
        eventLoop.incrementUseCount(true);
        try {
            ParentHandle parentHandle = (ParentHandle) delegate.getContext().get(Job.Key);
            if (parentHandle == null || parentHandle.isActive()) {
                Object countOrElement = dispatchedContinuation.countOrElement;
                CoroutineContext delegateContext = delegate.getContext();
                Object oldValue = ThreadContextKt.updateThreadContext(delegateContext, countOrElement);
                UndispatchedContinuation undispatched;
                if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                    undispatched = ThreadContextSaver.saveThreadContext(delegate, delegateContext, oldValue);
                } else {
                    undispatched = null;
                }
                try {
                    delegate.resumeWith(result);
                } finally {
                    // The old context is restored unless a saver exists whose thread-local
                    // consumeThreadLocal finds already empty.
                    if (undispatched == null || undispatched.consumeThreadLocal()) {
                        ThreadContextKt.restoreThreadContext(delegateContext, oldValue);
                    }
                }
            } else {
                CancellationException cancellationException = ((JobControl) parentHandle).getCancellationException();
                dispatchedContinuation.cancelCompletion(state, cancellationException);
                dispatchedContinuation.resumeWith(ResultKt.createFailure(cancellationException));
            }
            while (eventLoop.processNextTask()) {
            }
        } catch (Throwable exception) {
            try {
                dispatchedContinuation.handleFatalException(exception, null);
            } catch (Throwable fatalException) {
                eventLoop.decrementUseCount();
                throw fatalException;
            }
        }
        eventLoop.decrementUseCount();
    }
}
