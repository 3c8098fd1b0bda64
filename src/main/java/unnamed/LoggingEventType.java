package unnamed;

/**
 * The kinds of ML Kit usage events.
 */
public enum LoggingEventType {
    UNKNOWN_EVENT,
    AGGREGATED_ON_DEVICE_BARCODE_DETECTION
}
