package unnamed;

/**
 * The schema of a generated message: its default instance, the encoded field layout and the
 * objects (field names, verifiers, sub-message classes) the layout refers to.
 */
public final class RawMessage {
    public final GeneratedMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessage(GeneratedMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
