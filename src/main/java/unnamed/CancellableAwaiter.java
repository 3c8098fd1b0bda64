package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableAwaiter {
    /**
     * Takes a Continuation and returns an untyped Object.
     */
    public Object awaitResult(Continuation continuation);

    public void onCancelled(CancellationException cause);
}
