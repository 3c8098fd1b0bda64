package unnamed;

public final class ConfigWrapper {
    public final AppConfig config;

    public ConfigWrapper(ConfigSource source) {
        this.config = source.config;
    }
}
