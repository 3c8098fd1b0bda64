package unnamed;

/**
 * The processor count that the coroutine thread pools are sized by.
 */
public final class CoroutineProps {
    public static final int value = Runtime.getRuntime().availableProcessors();

    private CoroutineProps() {
    }
}
