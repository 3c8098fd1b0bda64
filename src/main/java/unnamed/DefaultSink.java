package unnamed;

/**
 * Adds no members to Event; INSTANCE is the shared instance.
 */
public final class DefaultSink extends Event {
    public static final DefaultSink INSTANCE = new DefaultSink();
}
