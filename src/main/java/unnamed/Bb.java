package unnamed;

/**
 * Base of a binding adapter.
 */
public abstract class Bb {
}
