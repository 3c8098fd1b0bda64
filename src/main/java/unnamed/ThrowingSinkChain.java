/*
 * Encoder that rejects every object by throwing the exception Descriptors.unsupported builds. Its
 * static block registers a deeply nested descriptor once, when the class loads.
 */
package unnamed;

public final class ThrowingSinkChain implements ObjectEncoder {
    public static final ThrowingSinkChain INSTANCE = new ThrowingSinkChain();

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }

    static {
        // Eight annotate calls alternate with at calls for positions 2 through 8, built around an
        // annotation numbered 1.
        Registry.register(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }
}
