/*
 * A list node that unregisters itself from its job: removeOnCompletion swaps the job's state from
 * this node to an empty state when the node is that state, or unlinks the node when the state is a
 * StateSource with a session. The job field must be set before getJob, getParent,
 * removeOnCompletion or toString runs.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class JobBackedNode extends LinkedListNode implements JobNode, StateSource, Function1 {
    public JobControl job;

    // Clears this node from its job's state, or removes it from the list it sits in.
    @Override
    public final void removeOnCompletion() {
        JobControl job = getJob();
        while (true) {
            Object state = job.getState();
            // When the state is not a node, the node is unlinked only if the state is a
            // StateSource with a non-null session; any other state needs nothing.
            if (!(state instanceof JobBackedNode)) {
                if ((state instanceof StateSource) && ((StateSource) state).getSession() != null) {
                    removeFromParent();
                }
                return;
            }
            // Another node holds the state, so nothing here changes.
            if (state != this) {
                return;
            }
            // The compare-and-set is retried while the field still holds this node; if another
            // thread replaced it, the outer loop re-reads and classifies the new state.
            EmptyState empty = CompletionStates.trueValue;
            AtomicReferenceFieldUpdater updater;
            do {
                updater = JobControl.STATE_UPDATER;
                if (updater.compareAndSet(job, state, empty)) {
                    return;
                }
            } while (updater.get(job) == state);
        }
    }

    @Override
    public final SessionInfo getSession() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public ParentHandle getParent() {
        return getJob();
    }

    public final JobControl getJob() {
        JobControl job = this.job;
        if (job != null) {
            return job;
        }
        // Throws when job was never assigned; the following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("job");
        throw null;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + ObjectIds.idOf(this) + "[job@" + ObjectIds.idOf(getJob()) + ']';
    }

    public abstract void onCompletion(Throwable cause);
}
