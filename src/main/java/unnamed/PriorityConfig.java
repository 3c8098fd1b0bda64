package unnamed;

import java.util.Set;

/**
 * How uploads of one priority are scheduled: the delay before the first attempt, the longest
 * delay allowed, and the device conditions (flags) they wait for.
 */
public final class PriorityConfig {
    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    public PriorityConfig(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
