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
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
        if (exceptionOrNull == null) {
            state = result;
        } else {
            state = new CompletedExceptionally(false, exceptionOrNull);
        }
        Continuation continuation2 = dispatchedContinuation.continuation;
        CoroutineContext context = continuation2.getContext();
        CoroutineDispatcher coroutineDispatcher = dispatchedContinuation.dispatcher;
        if (coroutineDispatcher.isDispatchNeeded(context)) {
            dispatchedContinuation.result = state;
            dispatchedContinuation.resumeMode = 1;
            coroutineDispatcher.dispatch(continuation2.getContext(), dispatchedContinuation);
            return;
        }
        EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
        if (eventLoop.useCount >= 4294967296L) {
            dispatchedContinuation.result = state;
            dispatchedContinuation.resumeMode = 1;
            eventLoop.enqueue(dispatchedContinuation);
            return;
        }
        eventLoop.incrementUseCount(true);
        try {
            ParentHandle parentHandle = (ParentHandle) continuation2.getContext().get(Job.Key);
            if (parentHandle == null || parentHandle.isActive()) {
                Object obj = dispatchedContinuation.countOrElement;
                CoroutineContext context2 = continuation2.getContext();
                Object obj2 = ThreadContextKt.updateThreadContext(context2, obj);
                UndispatchedContinuation saveThreadContextSaver;
                if (obj2 != ThreadContextKt.NO_THREAD_ELEMENTS) {
                    saveThreadContextSaver = ThreadContextSaver.saveThreadContext(continuation2, context2, obj2);
                } else {
                    saveThreadContextSaver = null;
                }
                try {
                    continuation2.resumeWith(result);
                } finally {
                    if (saveThreadContextSaver == null || saveThreadContextSaver.consumeThreadLocal()) {
                        ThreadContextKt.restoreThreadContext(context2, obj2);
                    }
                }
            } else {
                CancellationException cancellationException = ((JobControl) parentHandle).getCancellationException();
                dispatchedContinuation.cancelCompletion(state, cancellationException);
                dispatchedContinuation.resumeWith(ResultKt.createFailure(cancellationException));
            }
            while (eventLoop.processNextTask()) {
            }
        } catch (Throwable th) {
            try {
                dispatchedContinuation.handleFatalException(th, null);
            } catch (Throwable th2) {
                eventLoop.decrementUseCount();
                throw th2;
            }
        }
        eventLoop.decrementUseCount();
    }
}
