/*
 * When the class initializes, registers ProtobufAnnotation(1) wrapped in two Protobuf annotations
 * with position 2 between them. encode throws Descriptors.unsupported for every object.
 */
package unnamed;

public final class ThrowingStaticHandlerTwoLevel implements ObjectEncoder {
    public static final ThrowingStaticHandlerTwoLevel INSTANCE = new ThrowingStaticHandlerTwoLevel();

    static {
        Registry.register(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
