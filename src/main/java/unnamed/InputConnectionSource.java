package unnamed;

/**
 * Where a StateHolder's value comes from.
 */
public abstract class InputConnectionSource {
}
