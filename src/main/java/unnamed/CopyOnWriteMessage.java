/*
 * Builder whose kind picks its path: kind 0 freezes an extendable message's extension set when
 * building and clones it on copy-on-write, while any other kind, such as 21, defers to
 * ProtoBuilder.
 */
package unnamed;

// Kind 0 builds extendable messages; other kinds use the plain builder behaviour.
public final class CopyOnWriteMessage extends ProtoBuilder implements MessageFactory {
    public final int kind;

    public CopyOnWriteMessage(final int kind, final GeneratedMessage message) {
        super(message);
        this.kind = kind;
    }

    // A plain builder of message.
    public CopyOnWriteMessage(final GeneratedMessage message) {
        this(1, message);
    }

    @Override
    public GeneratedMessage buildPartial() {
        return switch (kind) {
            case 0 -> this.getMutable();
            default -> super.buildPartial();
        };
    }
    @Override
    public MessageLite buildPartialMessage() {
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
                // After the base copy the extension set is cloned, so edits to the copy leave the
                // previous instance's set untouched; the shared EMPTY set is kept as is.
                if (message.extensions != ExtensionSet.EMPTY) {
                    message.extensions = message.extensions.clone();
                }
            }
            default -> super.copyOnWrite();
        }
    }

    public ExtendableMessage getMutable() {
        // An instance that is no longer mutable is returned unchanged, so a second build gives the
        // same object without freezing its extensions again.
        if (!((ExtendableMessage) this.instance).isMutable()) {
            return (ExtendableMessage) this.instance;
        }
        ((ExtendableMessage) this.instance).extensions.makeImmutable();
        return (ExtendableMessage) super.buildPartial();
    }
}
