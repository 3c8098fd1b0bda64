package unnamed;

import java.util.HashMap;

/**
 * Aggregates ML Kit usage events per event type and throttles their upload: an event type is
 * logged at most once every 30 seconds.
 */
public final class UsageLogger {
    public final HashMap aggregators = new HashMap();
    public final HashMap lastLoggedAt = new HashMap();

    public final boolean shouldLog(LoggingEventType eventType, long now) {
        Long last = (Long) this.lastLoggedAt.get(eventType);
        return last == null || now - last >= 30000;
    }
}
