package unnamed;

/**
 * Where a ConfigWrapper takes its configuration from.
 */
public final class ConfigSource {
    public final AppConfig config;

    public ConfigSource(AppConfig config) {
        this.config = config;
    }
}
