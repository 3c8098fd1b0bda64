package unnamed;

/**
 * One role of a CompositeCallback: something that is told of events.
 */
public interface Listener {
}
