package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine running in context; handleException reports whether it dealt with an uncaught
 * exception.
 */
public abstract class AbstractCoroutine {
    public final CoroutineContext context;
    public final boolean active;

    protected AbstractCoroutine(CoroutineContext context, boolean active) {
        this.context = context;
        this.active = active;
    }

    public boolean handleException(Throwable exception) {
        return false;
    }
}
