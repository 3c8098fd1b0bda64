/*
 * Base for receivers queued as linked-list nodes: an offer always reports success, resolve returns
 * no callback unless a subclass overrides it, and subclasses must handle a close token.
 */
package unnamed;

import kotlin.jvm.functions.Function1;


public abstract class AbstractDeferred extends LinkedListNode implements ReceiveOrClosed {
    @Override
    public final Object getOfferResult() {
        return Symbols.OFFER_SUCCESS;
    }

    public Function1 resolve(Object obj) {
        return null;
    }

    public abstract void process(CloseToken closed);

    // Whether this receiver has left the channel's queue.
    public final boolean isCompleted() {
        return isRemoved();
    }
}
