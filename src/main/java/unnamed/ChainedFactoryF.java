/*
 * Encoder whose encode always throws Descriptors.unsupported(value); loading the class registers
 * with Registry two nested Protobuf annotate calls around ProtobufAnnotation(1), the inner wrapped
 * by Descriptors.at with 2.
 */
package unnamed;

public final class ChainedFactoryF implements ObjectEncoder {
    public static final ChainedFactoryF INSTANCE = new ChainedFactoryF();

    @Override
    public final void encode(Object value, Object target) {
        throw Descriptors.unsupported(value);
    }

    static {
        final Class<Protobuf> firstClass = Protobuf.class;
        Registry.register(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(firstClass, new ProtobufAnnotation(1)), 2)));
    }
}
