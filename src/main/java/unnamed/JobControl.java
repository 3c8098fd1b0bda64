package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A job's state machine: _state holds an EmptyState, a single JobBackedNode, a list of them or
 * the final state, and is only changed through STATE_UPDATER.
 */
public abstract class JobControl implements ParentHandle {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(JobControl.class, Object.class, "_state");
    public volatile Object _state = CompletionStates.trueValue;

    public final Object getState() {
        return this._state;
    }

    public abstract CancellationException getCancellationException();

    // Moves the job towards completion with result; returns the state it reached.
    public abstract Object makeCompletingOnce(Object result);
}
