package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Settles one decision per instance. Every caller gets the same value, and onDecided runs for each
 * caller with that value.
 */
public abstract class ConsensusDecider extends Operation {
    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConsensusDecider.class, Object.class, "_consensus");
    private volatile Object _consensus = Symbols.NO_DECISION;

    @Override
    public final Object decide(Object obj) {
        Object obj2 = this._consensus;
        TaggedHolder noDecision = Symbols.NO_DECISION;
        if (obj2 == noDecision) {
            // propose may run on several threads, but only the first successful compareAndSet is
            // kept.
            TaggedHolder propose = propose(obj);
            obj2 = this._consensus;
            if (obj2 == noDecision) {
                do {
                    // Retries only while still undecided. If another thread won, its stored
                    // decision is returned instead.
                    if (CONSENSUS_UPDATER.compareAndSet(this, noDecision, propose)) {
                        obj2 = propose;
                        onDecided(obj, obj2);
                        return obj2;
                    }
                } while (CONSENSUS_UPDATER.get(this) == noDecision);
                obj2 = this._consensus;
            }
        }
        onDecided(obj, obj2);
        return obj2;
    }

    public abstract void onDecided(Object obj, Object obj2);

    public abstract TaggedHolder propose(Object obj);
}
