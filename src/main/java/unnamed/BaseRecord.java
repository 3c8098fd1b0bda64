package unnamed;

/**
 * Base of the stored records.
 */
public abstract class BaseRecord {
}
