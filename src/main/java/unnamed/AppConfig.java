package unnamed;

/**
 * A library's configuration.
 */
public abstract class AppConfig {
}
