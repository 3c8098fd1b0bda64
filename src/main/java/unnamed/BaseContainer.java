package unnamed;

/**
 * Base of a container of actions.
 */
public abstract class BaseContainer {
}
