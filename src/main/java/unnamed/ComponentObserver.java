package unnamed;

/**
 * Watches the components of a ComponentBundle.
 */
public abstract class ComponentObserver {
}
