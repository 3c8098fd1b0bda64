/*
 * When the class initializes, registers a descriptor built by wrapping ProtobufAnnotation(1) in
 * five nested Protobuf annotations, with positions 2 through 5 applied in turn. encode rejects
 * every object by throwing Descriptors.unsupported for it.
 */
package unnamed;

public final class ThrowingStaticHandlerFiveLevel implements ObjectEncoder {
    public static final ThrowingStaticHandlerFiveLevel INSTANCE = new ThrowingStaticHandlerFiveLevel();

    static {
        Registry.register(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
