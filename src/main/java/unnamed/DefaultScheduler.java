package unnamed;

/**
 * The worker pool behind the shared coroutine dispatchers.
 */
public class DefaultScheduler {
}
