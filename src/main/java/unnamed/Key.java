package unnamed;

/**
 * A key that identifies a client API.
 */
public interface Key {
}
