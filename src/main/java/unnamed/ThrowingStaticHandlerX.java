package unnamed;

public final class ThrowingStaticHandlerX implements ObjectEncoder {
    public static final ThrowingStaticHandlerX INSTANCE = new ThrowingStaticHandlerX();

    static {
        Registry.register(Descriptors.annotate(El.class, Descriptors.at(Descriptors.annotate(El.class, Descriptors.at(Descriptors.annotate(El.class, Descriptors.at(Descriptors.annotate(El.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
