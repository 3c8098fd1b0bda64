package unnamed;

/**
 * Marker interface; adds no members to Invocable.
 */
public interface ScheduledDispatch extends Invocable {
}
