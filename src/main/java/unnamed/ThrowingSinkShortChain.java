/*
 * Encoder that rejects every object by throwing the exception Descriptors.unsupported builds, and
 * registers a nested descriptor at class load.
 */
package unnamed;

public final class ThrowingSinkShortChain implements ObjectEncoder {
    public static final ThrowingSinkShortChain INSTANCE = new ThrowingSinkShortChain();

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }

    static {
        // Four annotate calls alternate with at calls for positions 2 through 4, built around
        // annotation 1.
        Registry.register(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)),
                2)), 3)), 4)));
    }
}
