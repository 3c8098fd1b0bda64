package unnamed;

/**
 * The shared dispatcher of blocking coroutines; it uses the default dispatcher's threads.
 */
public final class IoDispatcher extends SchedulerDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
        super(DefaultDispatcher.INSTANCE.scheduler);
    }
}
