/*
 * Encoder whose encode always throws Descriptors.unsupported(value); loading the class registers
 * with Registry three nested Protobuf annotate calls around ProtobufAnnotation(1), with
 * Descriptors.at applying 2 then 3 outward.
 */
package unnamed;

public final class ChainedFactoryB implements ObjectEncoder {
    public static final ChainedFactoryB INSTANCE = new ChainedFactoryB();

    @Override
    public final void encode(Object value, Object target) {
        throw Descriptors.unsupported(value);
    }

    static {
        Class<Protobuf> first = Protobuf.class;
        Class<Protobuf> second = Protobuf.class;
        Registry.register(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(second,
                        Descriptors.at(Descriptors.annotate(first, new ProtobufAnnotation(1)), 2)), 3)));
    }
}
