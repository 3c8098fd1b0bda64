package unnamed;

/**
 * A job as seen by the coroutines and handles under it.
 */
public interface ParentHandle {
    boolean isActive();
}
