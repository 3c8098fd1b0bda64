package unnamed;

/**
 * Counts the files of one batch that failed to send.
 */
public final class SendResult {
    public int failCount;
}
