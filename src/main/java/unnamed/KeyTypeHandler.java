package unnamed;

public final class KeyTypeHandler implements ObjectEncoder {
    public static final KeyTypeHandler INSTANCE = new KeyTypeHandler();

    static {
        // Registers the single-level Protobuf descriptor with ordinal 1; encode always throws.
        Registry.register(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw Descriptors.unsupported(obj);
    }
}
