package unnamed;

public final class ProtoWrapper extends ProtoBuilder implements MessageAccessor {
    public ProtoWrapper(final ProtoMessage message) {
        super(message);
    }
}
