/*
 * Encoder that rejects every object by throwing the exception Descriptors.unsupported builds. Its
 * static block registers a nested descriptor when the class loads.
 */
package unnamed;

public final class ThrowingSink implements ObjectEncoder {
    public static final ThrowingSink INSTANCE = new ThrowingSink();

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }

    static {
        // Two annotate steps around annotation 1, with position 2 between them.
        Registry.register(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, new ProtobufAnnotation(1)), 2)));
    }
}
