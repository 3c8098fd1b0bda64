package unnamed;

/**
 * Asks the PC for its app list; adds no members to Event. INSTANCE is the shared instance.
 */
public final class AppListRequestEvent extends Event {
    public static final AppListRequestEvent INSTANCE = new AppListRequestEvent();
}
