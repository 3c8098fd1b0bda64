package unnamed;

/**
 * The flow whose repeated values a DistinctCollector drops.
 */
public abstract class DistinctParent {
}
