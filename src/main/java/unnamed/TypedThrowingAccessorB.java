package unnamed;

public final class TypedThrowingAccessorB implements ObjectEncoder {
    public static final TypedThrowingAccessorB INSTANCE;

    static {
        TypedThrowingAccessorB typedThrowingAccessorB = new TypedThrowingAccessorB();
        INSTANCE = typedThrowingAccessorB;
        Registry.register(Descriptors.annotate(El.class, Descriptors.at(Descriptors.annotate(El.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object objB) {
        throw Descriptors.unsupported(obj);
    }
}
