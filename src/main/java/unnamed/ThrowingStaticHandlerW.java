package unnamed;

public final class ThrowingStaticHandlerW implements ObjectEncoder {
    public static final ThrowingStaticHandlerW INSTANCE = new ThrowingStaticHandlerW();

    static {
        Registry.register(Descriptors.annotate(El.class, Descriptors.at(Descriptors.annotate(El.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
