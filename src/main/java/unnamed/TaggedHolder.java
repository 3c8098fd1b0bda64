package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Kind 13 is a named marker value, compared by reference; kind 14 is a critical section that
 * cleans up an EventStore.
 */
public final class TaggedHolder implements SynchronizationGuard.CriticalSection {
    public final int kind;
    public final Object value;

    public TaggedHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 14:
                ((EventStore) this.value).cleanUp();
                return null;
            default:
                return this.value;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 13:
                return "<" + this.value + ">";
            default:
                return super.toString();
        }
    }
}
