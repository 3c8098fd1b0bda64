/*
 * Encoder whose encode always throws Descriptors.unsupported(value); loading the class registers
 * two nested Protobuf annotate calls around ProtobufAnnotation(1), the inner one wrapped by
 * Descriptors.at with 2.
 */
package unnamed;

public final class ChainedFactoryD implements ObjectEncoder {
    public static final ChainedFactoryD INSTANCE = new ChainedFactoryD();

    @Override
    public final void encode(Object value, Object target) {
        throw Descriptors.unsupported(value);
    }

    static {
        Class<Protobuf> first = Protobuf.class;
        Registry.register(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(first, new ProtobufAnnotation(1)), 2)));
    }
}
