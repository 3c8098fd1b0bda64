package unnamed;

// Kind 0 builds extendable messages; other kinds use the plain builder behaviour.
public final class CopyOnWriteMessage extends ProtoBuilder implements MessageAccessor {
    public final int kind;

    public CopyOnWriteMessage(final int kind, final ProtoMessage message) {
        super(message);
        this.kind = kind;
    }

    @Override
    public ProtoMessage buildPartial() {
        return switch (kind) {
            case 0 -> this.getMutable();
            default -> super.buildPartial();
        };
    }
    @Override
    public MessageContract buildPartialMessage() {
        return switch (kind) {
            case 0 -> this.getMutable();
            default -> super.buildPartialMessage();
        };
    }

    @Override
    public void copyOnWrite() {
        switch (kind) {
            case 0 -> {
                super.copyOnWrite();
                final ExtendableMessage message = (ExtendableMessage) this.instance;
                if (message.extensions != ExtensionSet.EMPTY) {
                    message.extensions = message.extensions.clone();
                }
            }
            default -> super.copyOnWrite();
        }
    }

    public ExtendableMessage getMutable() {
        if (!((ExtendableMessage) this.instance).isMutable()) {
            return (ExtendableMessage) this.instance;
        }
        ((ExtendableMessage) this.instance).extensions.makeImmutable();
        return (ExtendableMessage) super.buildPartial();
    }
}
