package unnamed;

public final class ThrowingStaticHandlerW implements ObjectEncoder {
    public static final ThrowingStaticHandlerW INSTANCE = new ThrowingStaticHandlerW();

    static {
        Registry.register(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
