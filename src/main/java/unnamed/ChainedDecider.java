/*
 * Completes a decided operation on a linked node. Once the consensus decision is known, it swaps
 * itself out of the affected node's next link. A null decision puts the owner in its place and
 * then passes the saved next node to the owner's finishAdd. Any other decision puts the saved next
 * node there, and nothing happens when that node is null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChainedDecider extends ConsensusDecider {
    public LinkedListNode next;
    public final LinkedListNode owner;

    public ChainedDecider(LinkedListNode owner) {
        this.owner = owner;
    }

    @Override
    public final void onDecided(Object obj, Object obj2) {
        LinkedListNode nextOp;
        LinkedListNode job = (LinkedListNode) obj;
        boolean z = obj2 == null;
        LinkedListNode owner = this.owner;
        if (z) {
            nextOp = owner;
        } else {
            nextOp = this.next;
        }
        if (nextOp != null) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = LinkedListNode.NEXT;
            do {
                // The loop retries only while the link still points at this operation, so if
                // another thread has already replaced it, the method returns without acting.
                if (atomicReferenceFieldUpdater.compareAndSet(job, this, nextOp)) {
                    if (z) {
                        LinkedListNode node = this.next;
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
