package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A handler that runs when a suspended operation is cancelled, with the cause.
 */
public abstract class CancelHandler implements Function1 {
    public abstract void onCancel(Throwable cause);
}
