package unnamed;

/**
 * A channel, as its handlers and producer see it: h is the close token once the channel is
 * closed for sending, null while it is open.
 */
public abstract class Dispatcher {
    public abstract CloseToken h();
}
