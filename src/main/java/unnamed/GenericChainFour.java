/*
 * At class load, registers one descriptor built in five nested levels on Protobuf.class and
 * exposes a shared INSTANCE whose encode never writes, throwing what Descriptors.unsupported
 * returns for the value.
 */
package unnamed;

public final class GenericChainFour implements ObjectEncoder {
    public static final GenericChainFour INSTANCE = new GenericChainFour();

    // Registers the nested repeated-field chain once, when the class is loaded.
    static {
        Class<Protobuf> param = Protobuf.class;
        Class<Protobuf> param1 = Protobuf.class;
        Class<Protobuf> param2 = Protobuf.class;
        Class<Protobuf> param3 = Protobuf.class;
        // Built inside out: the value-1 annotation is annotated on Protobuf.class, passed to at
        // with 2, and so on through 5, then annotated once more.
        Registry.register(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(param3,
                Descriptors.at(Descriptors.annotate(param2,
                Descriptors.at(Descriptors.annotate(param1,
                Descriptors.at(Descriptors.annotate(param, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        throw Descriptors.unsupported(value);
    }

}
