package unnamed;

/**
 * Joins both roles, so one object can be passed wherever either is expected.
 */
public interface CompositeCallback extends Listener, Notifier {
}
