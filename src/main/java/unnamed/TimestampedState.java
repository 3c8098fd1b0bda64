/*
 * A record type that adds a mutable millisecond timestamp to BaseRecord.
 */
package unnamed;

public final class TimestampedState extends BaseRecord {
    public long timestampMillis;
}
