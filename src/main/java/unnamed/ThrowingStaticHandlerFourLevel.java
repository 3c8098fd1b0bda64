/*
 * When the class initializes, registers a descriptor that wraps ProtobufAnnotation(1) in four
 * nested Protobuf annotations, with positions 2 through 4 applied in turn. encode throws
 * Descriptors.unsupported for every object.
 */
package unnamed;

public final class ThrowingStaticHandlerFourLevel implements ObjectEncoder {
    public static final ThrowingStaticHandlerFourLevel INSTANCE = new ThrowingStaticHandlerFourLevel();

    static {
        Registry.register(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
