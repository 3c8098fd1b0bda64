package unnamed;

/**
 * The state of a job that has handlers but has not started.
 */
public final class InactiveList implements StateSource {
    public final SessionInfo list;

    public InactiveList(SessionInfo list) {
        this.list = list;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final SessionInfo getSession() {
        return this.list;
    }
}
