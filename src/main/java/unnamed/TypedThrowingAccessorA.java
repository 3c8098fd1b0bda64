package unnamed;

public final class TypedThrowingAccessorA implements ObjectEncoder {
    public static final TypedThrowingAccessorA INSTANCE;

    static {
        TypedThrowingAccessorA typedThrowingAccessorA = new TypedThrowingAccessorA();
        INSTANCE = typedThrowingAccessorA;
        Registry.register(Descriptors.annotate(El.class, Descriptors.at(Descriptors.annotate(El.class, Descriptors.at(Descriptors.annotate(El.class, Descriptors.at(Descriptors.annotate(El.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object objB) {
        throw Descriptors.unsupported(obj);
    }
}
