package unnamed;

public final class ThrowingConsumer implements ObjectEncoder {

    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    // Registers the field descriptor for the key type when the class loads.
    static {
        Registry.register(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)));
    }

    /**
     * Encoding is never supported here; every call throws, built from the first argument.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
