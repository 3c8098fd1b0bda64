package unnamed;

import java.util.HashMap;

/**
 * Hands the events that a logger aggregated so far to callback and starts aggregating anew.
 */
public final class AggregatedLogTask implements Runnable {
    public final UsageLogger logger;
    public final AggregatedLogCallback callback;

    public AggregatedLogTask(UsageLogger logger, AggregatedLogCallback callback) {
        this.logger = logger;
        this.callback = callback;
    }

    @Override
    public final void run() {
        HashMap aggregated;
        synchronized (this.logger) {
            aggregated = new HashMap(this.logger.aggregators);
            this.logger.aggregators.clear();
        }
        this.callback.onAggregated(aggregated);
    }
}
