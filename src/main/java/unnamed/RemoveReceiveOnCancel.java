/*
 * A cancel handler tied to a dispatcher and a deferred; invoking it runs onCancel and returns
 * Unit, and onCancel acts only once the deferred is completed.
 */
package unnamed;

import kotlin.Unit;


public final class RemoveReceiveOnCancel extends CancelHandler {
    public final Dispatcher handler;
    public final AbstractDeferred channel;

    public RemoveReceiveOnCancel(Dispatcher handler, AbstractDeferred channel) {
        this.handler = handler;
        this.channel = channel;
    }

    @Override
    public final void onCancel(Throwable cause) {
        if (channel.isCompleted()) {
            // Only asserts that the handler is present.
            handler.getClass();
        }
    }

    @Override
    public final Object invoke(Object cause) {
        // A non-Throwable argument fails this cast with ClassCastException; null passes through.
        onCancel((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "RemoveReceiveOnCancel[" + this.channel + "]";
    }
}
