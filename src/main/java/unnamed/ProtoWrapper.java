package unnamed;

public final class ProtoWrapper extends fp implements Nq {
    public ProtoWrapper(tp message) {
        super(message);
    }
}
