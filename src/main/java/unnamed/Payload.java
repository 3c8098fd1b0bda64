package unnamed;

/**
 * What an EventQueue hands to each of its callbacks.
 */
public abstract class Payload {
}
