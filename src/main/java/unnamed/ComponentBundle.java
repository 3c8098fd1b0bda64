package unnamed;

public final class ComponentBundle {
    public final SettingsSnapshot first;
    public final ComponentSource second;
    public final ComponentStore third;
    public final ComponentObserver fourth;
    public final ConfigWrapper fifth;
    public final ComponentTracker sixth;

    public ComponentBundle(ComponentBundleBuilder builder) {
        this.first = (SettingsSnapshot) builder.first;
        this.second = (ComponentSource) builder.second;
        this.third = (ComponentStore) builder.third;
        this.fourth = (ComponentObserver) builder.fourth;
        this.fifth = (ConfigWrapper) builder.fifth;
        this.sixth = (ComponentTracker) builder.sixth;
    }
}
