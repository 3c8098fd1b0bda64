/*
 * Encoder singleton that registers a nested Protobuf descriptor four levels deep when the class
 * loads. It rejects every value passed to encode.
 */
package unnamed;

public final class ThrowingConsumerPair implements ObjectEncoder {

    public static final ThrowingConsumerPair INSTANCE = new ThrowingConsumerPair();

    // Registers nested field descriptors for the key type, tagged 1 to 4.
    static {
        Class cls = Protobuf.class;
        Class cls2 = Protobuf.class;
        Class cls3 = Protobuf.class;
        Registry.register(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(cls3, Descriptors.at(Descriptors.annotate(cls2, Descriptors.at(Descriptors.annotate(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Always throws, naming only the first argument.
        throw Descriptors.unsupported(obj);
    }
}
