package unnamed;

/**
 * A channel, as its handlers see it.
 */
public abstract class Dispatcher {
}
