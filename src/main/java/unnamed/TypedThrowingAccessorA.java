/*
 * Singleton ObjectEncoder whose encode always throws the unsupported error built by Descriptors;
 * its static initializer registers a nested descriptor of Protobuf annotations at positions 1, 2,
 * 3 and 4.
 */
package unnamed;

public final class TypedThrowingAccessorA implements ObjectEncoder {
    public static final TypedThrowingAccessorA INSTANCE;

    static {
        TypedThrowingAccessorA typedThrowingAccessorA = new TypedThrowingAccessorA();
        INSTANCE = typedThrowingAccessorA;
        Registry.register(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object objB) {
        throw Descriptors.unsupported(obj);
    }
}
