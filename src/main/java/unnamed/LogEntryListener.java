package unnamed;

/**
 * Receives the entries of the ML Kit usage log.
 */
public interface LogEntryListener {
    void onEntry(LogEntry entry);
}
