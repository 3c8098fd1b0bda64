package unnamed;

/**
 * One entry of the ML Kit usage log.
 */
public abstract class LogEntry {
}
