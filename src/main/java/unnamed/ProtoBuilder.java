package unnamed;

/**
 * Builds a message by changing a mutable instance. Once built, the instance is immutable, and
 * copyOnWrite gives the builder a new one before the next change.
 */
public abstract class ProtoBuilder implements MessageFactory {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;

    protected ProtoBuilder(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    public GeneratedMessage buildPartial() {
        this.instance.makeImmutable();
        return this.instance;
    }

    public MessageLite buildPartialMessage() {
        return buildPartial();
    }

    // The new instance starts from the defaults: these messages carry no schema to copy fields
    // with.
    public void copyOnWrite() {
        if (!this.instance.isMutable()) {
            this.instance = this.defaultInstance.newMutableInstance();
        }
    }
}
