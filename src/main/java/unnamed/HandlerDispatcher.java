package unnamed;

import android.os.Handler;

/**
 * Dispatches coroutines to a looper through handler; with invokeImmediately, work already on the
 * handler's thread runs at once.
 */
public final class HandlerDispatcher {
    public final Handler handler;
    public final boolean invokeImmediately;

    public HandlerDispatcher(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }
}
