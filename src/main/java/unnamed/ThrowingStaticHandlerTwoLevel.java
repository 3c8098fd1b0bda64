package unnamed;

public final class ThrowingStaticHandlerTwoLevel implements ObjectEncoder {
    public static final ThrowingStaticHandlerTwoLevel INSTANCE = new ThrowingStaticHandlerTwoLevel();

    static {
        Registry.register(Descriptors.annotate(El.class, Descriptors.at(Descriptors.annotate(El.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
