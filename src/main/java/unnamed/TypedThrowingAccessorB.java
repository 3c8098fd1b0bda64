/*
 * Singleton ObjectEncoder whose encode always throws Descriptors' unsupported error; its static
 * initializer registers Protobuf annotations at positions 1 and 2.
 */
package unnamed;

public final class TypedThrowingAccessorB implements ObjectEncoder {
    public static final TypedThrowingAccessorB INSTANCE;

    static {
        TypedThrowingAccessorB typedThrowingAccessorB = new TypedThrowingAccessorB();
        INSTANCE = typedThrowingAccessorB;
        Registry.register(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object objB) {
        throw Descriptors.unsupported(obj);
    }
}
