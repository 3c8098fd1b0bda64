package unnamed;

/**
 * The link to a bound service.
 */
public interface ServiceLink {
}
