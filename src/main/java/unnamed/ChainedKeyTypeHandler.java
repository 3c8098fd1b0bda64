package unnamed;

public final class ChainedKeyTypeHandler implements ObjectEncoder {
    public static final ChainedKeyTypeHandler INSTANCE = new ChainedKeyTypeHandler();

    static {
        Class<Protobuf> type = Protobuf.class;
        Class<Protobuf> nestedType = Protobuf.class;
        // Registers a Protobuf descriptor nested three levels deep, tagged 1, 2 and 3 from the
        // innermost out; encode always throws.
        Registry.register(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(nestedType,
                        Descriptors.at(Descriptors.annotate(type, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw Descriptors.unsupported(obj);
    }
}
