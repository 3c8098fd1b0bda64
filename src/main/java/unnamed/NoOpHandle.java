package unnamed;

/**
 * The handle of a handler that was never registered; removing it does nothing.
 */
public final class NoOpHandle implements JobNode {
    public static final NoOpHandle EMPTY = new NoOpHandle();

    @Override
    public final void removeOnCompletion() {
    }
}
