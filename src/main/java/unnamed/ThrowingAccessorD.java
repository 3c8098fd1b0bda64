/*
 * Singleton ObjectEncoder whose encode always throws the unsupported error built by Descriptors;
 * its static initializer registers a nested descriptor of TypeMarker annotations at positions 1, 2
 * and 3.
 */
package unnamed;

public final class ThrowingAccessorD implements ObjectEncoder {
    public static final ThrowingAccessorD INSTANCE;

    static {
        ThrowingAccessorD throwingAccessorD = new ThrowingAccessorD();
        INSTANCE = throwingAccessorD;
        Registry.register(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
