package unnamed;

/**
 * What a ListenerRegistry keeps listeners for.
 */
public abstract class RegistryOwner {
}
