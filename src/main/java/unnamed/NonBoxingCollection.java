package unnamed;

/**
 * Marks a list that stores primitive values unboxed.
 */
public interface NonBoxingCollection {
}
