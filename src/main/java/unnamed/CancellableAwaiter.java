/*
 * Contract for a suspending result lookup paired with a separate cancellation hook.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface CancellableAwaiter {
    public Object awaitResult(Continuation continuation);

    public void onCancelled(CancellationException cause);
}
