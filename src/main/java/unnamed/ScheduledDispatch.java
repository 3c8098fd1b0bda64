package unnamed;

import kotlin.Function;


/**
 * Marker interface; adds no members to Function.
 */
public interface ScheduledDispatch extends Function {
}
