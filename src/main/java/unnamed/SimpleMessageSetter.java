/*
 * Shared encoder that registers with Registry a TypeMarker annotation wrapped by Descriptors.at
 * with 2 around ProtobufAnnotation(1), and throws on every encode call.
 */
package unnamed;

public final class SimpleMessageSetter implements ObjectEncoder {
    public static final SimpleMessageSetter INSTANCE = new SimpleMessageSetter();

    static {
        Registry.register(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
