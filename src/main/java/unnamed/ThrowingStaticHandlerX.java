package unnamed;

public final class ThrowingStaticHandlerX implements ObjectEncoder {
    public static final ThrowingStaticHandlerX INSTANCE = new ThrowingStaticHandlerX();

    static {
        Registry.register(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
