package unnamed;

// Launches an app on the PC by the id the app list gave.
public final class AppLaunchEvent extends Event {
    public final String appId;

    public AppLaunchEvent(String appId) {
        this.appId = appId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AppLaunchEvent && this.appId.equals(((AppLaunchEvent) obj).appId);
    }

    @Override
    public final int hashCode() {
        return appId.hashCode();
    }

    @Override
    public final String toString() {
        return "AppLaunchEvent(appId=" + appId + ")";
    }
}
