package unnamed;

/**
 * The event loop of the current thread, if it runs one.
 */
public final class ThreadLocalEventLoop {
    private static final ThreadLocal<EventLoop> LOOP = new ThreadLocal<>();

    private ThreadLocalEventLoop() {
    }

    public static EventLoop getEventLoop() {
        return LOOP.get();
    }
}
