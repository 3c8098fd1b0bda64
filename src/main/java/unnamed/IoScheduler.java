package unnamed;

/**
 * The scheduler of blocking (I/O) tasks.
 */
public final class IoScheduler extends DefaultScheduler {
}
