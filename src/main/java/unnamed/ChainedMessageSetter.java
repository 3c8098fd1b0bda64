/*
 * Provides one shared encoder whose class initialization registers a nested descriptor with
 * Registry, while its encode method always throws instead of writing output.
 */
package unnamed;

public final class ChainedMessageSetter implements ObjectEncoder {
    public static final ChainedMessageSetter INSTANCE = new ChainedMessageSetter();

    static {
        Class<TypeMarker> cls = TypeMarker.class;
        Class<TypeMarker> cls2 = TypeMarker.class;
        Class<TypeMarker> cls3 = TypeMarker.class;
        Class<TypeMarker> cls4 = TypeMarker.class;
        Class<TypeMarker> cls5 = TypeMarker.class;
        Class<TypeMarker> cls6 = TypeMarker.class;
        Class<TypeMarker> cls7 = TypeMarker.class;
        Class<TypeMarker> cls8 = TypeMarker.class;
        // Built from the inside out: ProtobufAnnotation(1) on TypeMarker, then each Descriptors.at
        // call with 2 up to 9 wraps the layer below before another TypeMarker annotation, nine
        // annotations in all.
        Registry.register(Descriptors.annotate(TypeMarker.class,
                Descriptors.at(Descriptors.annotate(cls8,
                Descriptors.at(Descriptors.annotate(cls7,
                Descriptors.at(Descriptors.annotate(cls6,
                Descriptors.at(Descriptors.annotate(cls5,
                Descriptors.at(Descriptors.annotate(cls4,
                Descriptors.at(Descriptors.annotate(cls3,
                Descriptors.at(Descriptors.annotate(cls2,
                Descriptors.at(Descriptors.annotate(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }

    /**
     * Throws the exception from Descriptors.unsupported for obj; obj2 is never read.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
