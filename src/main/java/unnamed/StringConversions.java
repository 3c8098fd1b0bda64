package unnamed;

/**
 * Base of the string to number conversions.
 */
public abstract class StringConversions {
}
