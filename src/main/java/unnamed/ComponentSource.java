package unnamed;

/**
 * A source of the components that a library registers.
 */
public abstract class ComponentSource {
}
