package unnamed;

public final class TypedThrowingAccessorC implements ObjectEncoder {
    public static final TypedThrowingAccessorC INSTANCE;

    static {
        TypedThrowingAccessorC typedThrowingAccessorC = new TypedThrowingAccessorC();
        INSTANCE = typedThrowingAccessorC;
        Registry.register(Descriptors.annotate(El.class, Descriptors.at(Descriptors.annotate(El.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
