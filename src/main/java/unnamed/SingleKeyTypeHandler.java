/*
 * Encoder that registers a two-level Protobuf descriptor when the class loads and rejects every
 * object passed to encode.
 */
package unnamed;

public final class SingleKeyTypeHandler implements ObjectEncoder {
    public static final SingleKeyTypeHandler INSTANCE = new SingleKeyTypeHandler();

    static {
        Class<Protobuf> type = Protobuf.class;
        // Two-level Protobuf descriptor: ordinal 1 inside, nested under tag 2; encode always
        // throws.
        Registry.register(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(type, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Descriptors.unsupported builds the exception thrown here; no input is ever encoded.
        throw Descriptors.unsupported(obj);
    }
}
