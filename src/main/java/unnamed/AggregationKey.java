package unnamed;

/**
 * The options an aggregated event is counted under.
 */
public final class AggregationKey {
}
