/*
 * Singleton ObjectEncoder whose encode always throws the unsupported error built by Descriptors;
 * its static initializer registers a nested descriptor of TypeMarker annotations at positions 1,
 * 2, 4, 5 and 6, with 3 not used.
 */
package unnamed;

public final class ThrowingAccessorC implements ObjectEncoder {
    public static final ThrowingAccessorC INSTANCE;

    static {
        ThrowingAccessorC throwingAccessorC = new ThrowingAccessorC();
        INSTANCE = throwingAccessorC;
        Registry.register(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, new ProtobufAnnotation(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
