/*
 * Holds a shared encoder that registers a descriptor with Registry at class load and rejects every
 * encode call by throwing.
 */
package unnamed;

public final class FourLevelMessageSetter implements ObjectEncoder {
    public static final FourLevelMessageSetter INSTANCE = new FourLevelMessageSetter();

    static {
        Class<Protobuf> cls = Protobuf.class;
        Class<Protobuf> cls2 = Protobuf.class;
        Class<Protobuf> cls3 = Protobuf.class;
        // Four Protobuf annotation layers around ProtobufAnnotation(1), joined by Descriptors.at
        // with 2, 3 and 4.
        Registry.register(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(cls3, Descriptors.at(Descriptors.annotate(cls2, Descriptors.at(Descriptors.annotate(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
