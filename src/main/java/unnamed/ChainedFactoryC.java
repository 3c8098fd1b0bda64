/*
 * Encoder whose encode always throws Descriptors.unsupported(value); loading the class registers
 * with Registry five nested Protobuf annotate calls built outward from ProtobufAnnotation(1), each
 * inner level wrapped by Descriptors.at with 2, 3, 4 and 5 in turn.
 */
package unnamed;

public final class ChainedFactoryC implements ObjectEncoder {
    public static final ChainedFactoryC INSTANCE = new ChainedFactoryC();

    @Override
    public final void encode(Object value, Object target) {
        throw Descriptors.unsupported(value);
    }

    static {
        Class<Protobuf> first = Protobuf.class;
        Class<Protobuf> second = Protobuf.class;
        Class<Protobuf> third = Protobuf.class;
        Class<Protobuf> fourth = Protobuf.class;
        Registry.register(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(fourth,
                        Descriptors.at(Descriptors.annotate(third,
                                Descriptors.at(Descriptors.annotate(second,
                                        Descriptors.at(Descriptors.annotate(first, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }
}
