package unnamed;

/**
 * Ends a file transfer begun by FileStartEvent; INSTANCE is the shared instance.
 */
public final class FileEndEvent extends Event {
    public static final FileEndEvent INSTANCE = new FileEndEvent();
}
