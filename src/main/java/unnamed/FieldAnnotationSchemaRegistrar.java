/*
 * At class load, registers a descriptor built from repeated annotate and at wrappings around
 * ProtobufAnnotation(1), with Protobuf as the annotation type at every level. The encoder itself
 * supports no input, because encode always throws the exception built by Descriptors.unsupported
 * from the given object.
 */
package unnamed;

public final class FieldAnnotationSchemaRegistrar implements ObjectEncoder {
    /**
     * A single shared instance; the class keeps no per-instance state.
     */
    public static final FieldAnnotationSchemaRegistrar INSTANCE = new FieldAnnotationSchemaRegistrar();

    static {
        // All nine locals hold the same class. Each supplies one wrapping level around the
        // innermost ProtobufAnnotation(1).
        Class<Protobuf> type1 = Protobuf.class;
        Class<Protobuf> type2 = Protobuf.class;
        Class<Protobuf> type3 = Protobuf.class;
        Class<Protobuf> type4 = Protobuf.class;
        Class<Protobuf> type5 = Protobuf.class;
        Class<Protobuf> type6 = Protobuf.class;
        Class<Protobuf> type7 = Protobuf.class;
        Class<Protobuf> type8 = Protobuf.class;
        Class<Protobuf> type9 = Protobuf.class;
        // Nested annotations tagged 1 through 10
        Registry.register(Descriptors.annotate(Protobuf.class,
                Descriptors.at(Descriptors.annotate(type9,
                Descriptors.at(Descriptors.annotate(type8,
                Descriptors.at(Descriptors.annotate(type7,
                Descriptors.at(Descriptors.annotate(type6,
                Descriptors.at(Descriptors.annotate(type5,
                Descriptors.at(Descriptors.annotate(type4,
                Descriptors.at(Descriptors.annotate(type3,
                Descriptors.at(Descriptors.annotate(type2,
                Descriptors.at(Descriptors.annotate(type1, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
