/*
 * Shared encoder that registers a descriptor with Registry at class load and throws on every
 * encode call.
 */
package unnamed;

public final class ThreeLevelMessageSetter implements ObjectEncoder {
    public static final ThreeLevelMessageSetter INSTANCE = new ThreeLevelMessageSetter();

    static {
        Class<Protobuf> cls = Protobuf.class;
        Class<Protobuf> cls2 = Protobuf.class;
        // Three Protobuf layers around ProtobufAnnotation(3), joined by Descriptors.at with 4 and
        // 5.
        Registry.register(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(cls2, Descriptors.at(Descriptors.annotate(cls, new ProtobufAnnotation(3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
