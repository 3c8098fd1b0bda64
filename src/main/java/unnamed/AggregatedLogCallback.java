package unnamed;

import java.util.Map;

/**
 * Receives the aggregated events of a logger when they are uploaded.
 */
public interface AggregatedLogCallback {
    void onAggregated(Map aggregators);
}
