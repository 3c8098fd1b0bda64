package unnamed;

/**
 * Where a ComponentBundle's components are kept.
 */
public abstract class ComponentStore {
}
