package unnamed;

/**
 * The field a ValueEncoder writes into: ProtoWriter resets it before each use.
 */
public final class FieldValueContext {
    public final ProtoWriter writer;
    public final int kind;
    public boolean encoded;
    public FieldDescriptor field;
    public boolean skipDefault;

    public FieldValueContext(ProtoWriter writer, int kind) {
        this.writer = writer;
        this.kind = kind;
    }
}
