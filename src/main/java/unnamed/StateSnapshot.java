package unnamed;

public final class StateSnapshot {
    public final Payload payload;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean locked;
    public final Long timestamp;

    /**
     * Copies the five values once. Later changes to v2 are not seen, and a mismatched type throws
     * ClassCastException.
     */
    public StateSnapshot(ServiceFactory v2) {
        this.timestamp = (Long) v2.executorProvider;
        this.payload = (Payload) v2.jdProvider;
        this.enabled = (Boolean) v2.a8Provider;
        this.visible = (Boolean) v2.diProvider;
        this.locked = (Boolean) v2.dbProvider;
    }
}
