/*
 * Singleton ObjectEncoder whose encode always throws the unsupported error built by Descriptors;
 * its static initializer registers a nested descriptor of TypeMarker annotations at positions 1,
 * 2, 3 and 4.
 */
package unnamed;

public final class ThrowingAccessorB implements ObjectEncoder {
    public static final ThrowingAccessorB INSTANCE;

    static {
        ThrowingAccessorB throwingAccessorB = new ThrowingAccessorB();
        INSTANCE = throwingAccessorB;
        Registry.register(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
