package unnamed;

/**
 * A coroutine context and the thread-context value to restore for it.
 */
public final class ContextValue {
    public final Object context;
    public final Object value;

    public ContextValue(Object context, Object value) {
        this.context = context;
        this.value = value;
    }
}
