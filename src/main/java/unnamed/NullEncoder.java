/*
 * Provides a shared ObjectEncoder that accepts no value. Loading the class registers with Registry
 * a descriptor built from five nested Descriptors.annotate calls over TypeMarker, four of them
 * wrapped by Descriptors.at with 2 to 5.
 */
package unnamed;

/**
 * Every encode call throws through Descriptors.unsupported, whatever the value.
 */
public final class NullEncoder implements ObjectEncoder {
    public static final NullEncoder INSTANCE = new NullEncoder();

    @Override
    public final void encode(Object v, Object uInt64Value) {
        throw Descriptors.unsupported(v);
    }

    static {
        Registry.register(Descriptors.annotate(TypeMarker.class,
                Descriptors.at(Descriptors.annotate(TypeMarker.class,
                Descriptors.at(Descriptors.annotate(TypeMarker.class,
                Descriptors.at(Descriptors.annotate(TypeMarker.class,
                Descriptors.at(Descriptors.annotate(TypeMarker.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }
}
