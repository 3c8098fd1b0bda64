package unnamed;

/**
 * The limits of an event store.
 */
public abstract class StoreConfig {
}
