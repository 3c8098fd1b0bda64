/*
 * Reaches a single decision for each operation across threads. The first proposal stored by
 * compare-and-set wins, and every caller of decide then acts on that same value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusDecider extends Operation {
    public static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(ConsensusDecider.class, Object.class, "_consensus");
    /**
     * Stays NO_DECISION until one proposal is stored; this class never changes it after that.
     */
    private volatile Object _consensus = Symbols.NO_DECISION;

    @Override
    public final Object decide(Object affected) {
        Object decision = this._consensus;
        TaggedHolder noDecision = Symbols.NO_DECISION;
        if (decision == noDecision) {
            // The proposal is computed without a lock, so several threads may propose, but only
            // one proposal is stored.
            TaggedHolder propose = propose(affected);
            decision = this._consensus;
            if (decision == noDecision) {
                do {
                    if (CONSENSUS_UPDATER.compareAndSet(this, noDecision, propose)) {
                        decision = propose;
                        onDecided(affected, decision);
                        return decision;
                    }
                } while (CONSENSUS_UPDATER.get(this) == noDecision);
                decision = this._consensus;
            }
        }
        // onDecided runs for every caller, both the thread that stored the decision and those that
        // lost the race.
        onDecided(affected, decision);
        return decision;
    }

    public abstract void onDecided(Object affected, Object decision);

    public abstract TaggedHolder propose(Object affected);
}
