package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChainedDecider extends ConsensusDecider {
    public AbstractJob next;
    public final AbstractJob owner;

    public ChainedDecider(AbstractJob owner) {
        this.owner = owner;
    }

    @Override
    public final void onDecided(Object obj, Object obj2) {
        AbstractJob nextOp;
        AbstractJob job = (AbstractJob) obj;
        // A null decision moves the job's link to owner and finishes the stored node. Any other
        // decision moves it to next.
        boolean z = obj2 == null;
        AbstractJob owner = this.owner;
        if (z) {
            nextOp = owner;
        } else {
            nextOp = this.next;
        }
        // With no target, the link is left as it is.
        if (nextOp != null) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = AbstractJob.NEXT;
            do {
                // Swaps only while job still points at this. If another thread changed the link,
                // it gives up without finishing the node.
                if (atomicReferenceFieldUpdater.compareAndSet(job, this, nextOp)) {
                    if (z) {
                        AbstractJob node = this.next;
                        Intrinsics.checkNotNull(node);
                        owner.finishAdd(node);
                        return;
                    }
                    return;
                }
            } while (atomicReferenceFieldUpdater.get(job) == this);
        }
    }
}
