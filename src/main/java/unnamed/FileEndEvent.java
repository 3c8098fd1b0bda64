package unnamed;

/**
 * Adds no members to Event; INSTANCE is the shared instance.
 */
public final class FileEndEvent extends Event {
    public static final FileEndEvent INSTANCE = new FileEndEvent();
}
