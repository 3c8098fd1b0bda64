package unnamed;

/**
 * A multimap that keeps the values of each key in a collection.
 */
public abstract class MapBasedMultimap {
}
