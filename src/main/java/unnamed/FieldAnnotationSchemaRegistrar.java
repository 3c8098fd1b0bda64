package unnamed;

/**
 * Registers the nested annotation schema once, when the class is initialised. INSTANCE is assigned
 * first, since static initialisers run in source order.
 */
public final class FieldAnnotationSchemaRegistrar implements ObjectEncoder {
    public static final FieldAnnotationSchemaRegistrar INSTANCE = new FieldAnnotationSchemaRegistrar();

    static {
        // All nine locals hold the same class. Each supplies one wrapping level around the
        // innermost FieldAnnotationImpl(1).
        Class<FieldAnnotation> type1 = FieldAnnotation.class;
        Class<FieldAnnotation> type2 = FieldAnnotation.class;
        Class<FieldAnnotation> type3 = FieldAnnotation.class;
        Class<FieldAnnotation> type4 = FieldAnnotation.class;
        Class<FieldAnnotation> type5 = FieldAnnotation.class;
        Class<FieldAnnotation> type6 = FieldAnnotation.class;
        Class<FieldAnnotation> type7 = FieldAnnotation.class;
        Class<FieldAnnotation> type8 = FieldAnnotation.class;
        Class<FieldAnnotation> type9 = FieldAnnotation.class;
        // Nested annotations tagged 1 through 10
        SchemaRegistry.register(EncoderUtils.withAnnotation(FieldAnnotation.class,
                EncoderUtils.withTag(EncoderUtils.withAnnotation(type9,
                EncoderUtils.withTag(EncoderUtils.withAnnotation(type8,
                EncoderUtils.withTag(EncoderUtils.withAnnotation(type7,
                EncoderUtils.withTag(EncoderUtils.withAnnotation(type6,
                EncoderUtils.withTag(EncoderUtils.withAnnotation(type5,
                EncoderUtils.withTag(EncoderUtils.withAnnotation(type4,
                EncoderUtils.withTag(EncoderUtils.withAnnotation(type3,
                EncoderUtils.withTag(EncoderUtils.withAnnotation(type2,
                EncoderUtils.withTag(EncoderUtils.withAnnotation(type1, new FieldAnnotationImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Encoding through this registrar is never supported. Every call throws the failure built
        // for obj.
        throw EncoderUtils.encodingFailure(obj);
    }
}
