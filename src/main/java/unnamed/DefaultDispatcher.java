package unnamed;

/**
 * The shared dispatcher of CPU-bound coroutines.
 */
public final class DefaultDispatcher extends SchedulerDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
        super(new DefaultScheduler());
    }
}
