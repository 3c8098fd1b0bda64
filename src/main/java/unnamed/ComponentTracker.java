package unnamed;

/**
 * Tracks how the components of a ComponentBundle are used.
 */
public abstract class ComponentTracker {
}
