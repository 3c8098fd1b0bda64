package unnamed;

/**
 * Registers the nested annotation schema once, when the class is initialised. INSTANCE is assigned
 * first, since static initialisers run in source order.
 */
public final class FieldAnnotationSchemaRegistrar implements ObjectEncoder {
    public static final FieldAnnotationSchemaRegistrar INSTANCE = new FieldAnnotationSchemaRegistrar();

    static {
        // All nine locals hold the same class. Each supplies one wrapping level around the
        // innermost ProtobufAnnotation(1).
        Class<El> type1 = El.class;
        Class<El> type2 = El.class;
        Class<El> type3 = El.class;
        Class<El> type4 = El.class;
        Class<El> type5 = El.class;
        Class<El> type6 = El.class;
        Class<El> type7 = El.class;
        Class<El> type8 = El.class;
        Class<El> type9 = El.class;
        // Nested annotations tagged 1 through 10
        Registry.register(Descriptors.annotate(El.class,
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
        // Encoding through this registrar is never supported. Every call throws the failure built
        // for obj.
        throw Descriptors.unsupported(obj);
    }
}
