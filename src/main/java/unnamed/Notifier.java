package unnamed;

/**
 * The other role of a CompositeCallback: something that passes events on.
 */
public interface Notifier {
}
