/*
 * Records one timestamp under an aggregation key for the barcode-detection event type, creating
 * its EventAggregator and the key's list (initial capacity 3) on first use. It then asks the
 * logger's shouldLog whether enough time has passed. If so, it stamps lastLoggedAt and hands an
 * AggregatedLogTask to BackgroundExecutor.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class EventTimestampTask implements Runnable {
    public final UsageLogger tracker;
    public final AggregationKey key;
    public final long timestamp;
    public final AggregatedLogCallback callback;

    public EventTimestampTask(UsageLogger tracker, AggregationKey key, long timestamp, AggregatedLogCallback callback) {
        this.tracker = tracker;
        this.key = key;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public final void run() {
        UsageLogger logger = this.tracker;
        HashMap map = logger.aggregators;
        LoggingEventType eventType = LoggingEventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
        if (!map.containsKey(eventType)) {
            map.put(eventType, new EventAggregator());
        }
        EventAggregator aggregator = (EventAggregator) map.get(eventType);
        Long value = this.timestamp;
        AggregationKey aggregationKey = this.key;
        Map values = aggregator.values;
        Collection collection = (Collection) values.get(aggregationKey);
        if (collection == null) {
            ArrayList list = new ArrayList<>(3);
            if (!list.add(value)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            values.put(aggregationKey, list);
        } else {
            collection.add(value);
        }
        // elapsedRealtime counts from boot and is not moved by wall-clock changes, so the rate
        // check stays steady.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!logger.shouldLog(eventType, elapsedRealtime)) {
            return;
        }
        // Stamped before the task is queued so the next run's shouldLog already sees it.
        logger.lastLoggedAt.put(eventType, elapsedRealtime);
        BackgroundExecutor.INSTANCE.execute(new AggregatedLogTask(logger, this.callback));
    }
}
