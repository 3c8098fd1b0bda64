package unnamed;

/**
 * Marks a channel as closed; cause is null for a normal close.
 */
public final class CloseToken extends LinkedListNode {
    public final Throwable cause;

    public CloseToken(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "Closed@" + ObjectIds.idOf(this) + "[" + this.cause + "]";
    }
}
