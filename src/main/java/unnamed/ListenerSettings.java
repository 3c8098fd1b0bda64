package unnamed;

/**
 * The settings a ContextEventListener is made with.
 */
public abstract class ListenerSettings {
}
