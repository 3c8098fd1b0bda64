package unnamed;

public abstract class AppGlobals {
    public static final DefaultDispatcher DISPATCHER = DefaultDispatcher.INSTANCE;
    /**
     * Both fields alias shared singleton dispatchers; no instances are created here.
     */
    public static final IoDispatcher SCHEDULER;

    static {
        int parallelism = SchedulerSettings.PARALLELISM;
        SCHEDULER = IoDispatcher.INSTANCE;
    }
}
