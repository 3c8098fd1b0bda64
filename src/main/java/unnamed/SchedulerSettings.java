package unnamed;

/**
 * How many blocking tasks the I/O dispatcher runs at once: 64, or the processor count if higher.
 */
public final class SchedulerSettings {
    public static final int PARALLELISM = Math.max(64, CoroutineProps.value);

    private SchedulerSettings() {
    }
}
