/*
 * Singleton ObjectEncoder whose encode always throws Descriptors' unsupported error; its static
 * initializer registers Protobuf annotations at positions 1 and 2.
 */
package unnamed;

public final class TypedThrowingAccessorC implements ObjectEncoder {
    public static final TypedThrowingAccessorC INSTANCE;

    static {
        TypedThrowingAccessorC typedThrowingAccessorC = new TypedThrowingAccessorC();
        INSTANCE = typedThrowingAccessorC;
        Registry.register(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
