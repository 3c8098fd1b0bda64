package unnamed;

/**
 * A multimap whose keys RopeIterator walks.
 */
public abstract class MapHolder {
}
