package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The timestamps of one event type, collected per AggregationKey.
 */
public final class EventAggregator {
    public final Map values = new HashMap();
}
