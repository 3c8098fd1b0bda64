package unnamed;

import java.util.Set;

/**
 * Holds every registered SourceHolder.
 */
public final class SourceHolderSet {
    public final Set holders;

    public SourceHolderSet(Set holders) {
        this.holders = holders;
    }
}
