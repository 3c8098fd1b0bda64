/*
 * When the class initializes, registers a descriptor built by wrapping ProtobufAnnotation(1) in
 * five TypeMarker annotations, with positions 2 through 5 applied between them. encode rejects
 * every object by throwing Descriptors.unsupported.
 */
package unnamed;

public final class ThrowingStaticHandler implements ObjectEncoder {
    public static final ThrowingStaticHandler INSTANCE = new ThrowingStaticHandler();

    static {
        Registry.register(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
