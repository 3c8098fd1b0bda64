package unnamed;

import kotlin.Function;


/**
 * Adds no members of its own; it only extends Function.
 */
public interface MarkerInterface
extends Function {
}
