package unnamed;

public final class StateSnapshot {
    public final Payload payload;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean locked;
    public final Long timestamp;

    /**
     * Copies the five values once. Later changes to factory are not seen, and a mismatched type throws
     * ClassCastException.
     */
    public StateSnapshot(ServiceFactory factory) {
        this.timestamp = (Long) factory.executorProvider;
        this.payload = (Payload) factory.jdProvider;
        this.enabled = (Boolean) factory.a8Provider;
        this.visible = (Boolean) factory.diProvider;
        this.locked = (Boolean) factory.dbProvider;
    }
}
