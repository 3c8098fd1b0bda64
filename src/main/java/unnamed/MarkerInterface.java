package unnamed;

/**
 * Adds no members of its own; it only extends Invocable.
 */
public interface MarkerInterface
extends Invocable {
}
