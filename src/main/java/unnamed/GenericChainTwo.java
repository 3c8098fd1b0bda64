/*
 * At class load, registers a descriptor nesting Descriptors.annotate on Protobuf.class around
 * Descriptors.at calls with 2 then 3, the innermost holding a value-1 annotation; encode always
 * throws what Descriptors.unsupported returns.
 */
package unnamed;

public final class GenericChainTwo implements ObjectEncoder {
    public static final GenericChainTwo INSTANCE = new GenericChainTwo();

    // Registers the nested repeated-field chain once, when the class is loaded.
    static {
        Class<Protobuf> param = Protobuf.class;
        Class<Protobuf> param1 = Protobuf.class;
        Registry.register(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(param1,
                Descriptors.at(Descriptors.annotate(param, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        throw Descriptors.unsupported(value);
    }

}
