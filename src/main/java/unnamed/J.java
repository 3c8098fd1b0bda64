package unnamed;

/**
 * Sees an uncaught coroutine exception before the thread's uncaught exception handler does;
 * nothing needs doing before it on this platform.
 */
public final class J {
    public final void d(Throwable exception) {
    }
}
