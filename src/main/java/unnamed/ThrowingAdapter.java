/*
 * Registers a two-level TypeMarker descriptor, ordinal 1 nested under tag 2, at class load; encode
 * rejects every object through Descriptors.unsupported.
 */
package unnamed;

public final class ThrowingAdapter implements ObjectEncoder {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        Class<TypeMarker> type = TypeMarker.class;
        Registry.register(Descriptors.annotate(TypeMarker.class,
                Descriptors.at(Descriptors.annotate(type, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw Descriptors.unsupported(obj);
    }
}
