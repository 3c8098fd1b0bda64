package unnamed;

import kotlin.Unit;

/**
 * Runs the wrapped handler when its job starts cancelling.
 */
public final class CancellingHandlerNode extends CancellingNode {
    public final JobBackedNode handler;

    public CancellingHandlerNode(JobBackedNode handler) {
        this.handler = handler;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        this.handler.onCompletion(cause);
    }

    @Override
    public final Object invoke(Object cause) {
        onCompletion((Throwable) cause);
        return Unit.INSTANCE;
    }
}
