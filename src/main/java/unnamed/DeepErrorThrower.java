package unnamed;

public final class DeepErrorThrower implements ObjectEncoder {
    public static final DeepErrorThrower INSTANCE;

    @Override
    public final void throwFor(Object value, Object _config) {
        throw EncoderUtils.errorFor(value);
    }

    static {
        DeepErrorThrower instance = new DeepErrorThrower();
        INSTANCE = instance;
        Class<TypeMarker> outerMarker = TypeMarker.class;
        Class<TypeMarker> upperMarker = TypeMarker.class;
        Class<TypeMarker> middleMarker = TypeMarker.class;
        Class<TypeMarker> lowerMarker = TypeMarker.class;
        ObjectEncoderDef definition = EncoderUtils.withTag(EncoderUtils.named(TypeMarker.class, new ProtobufAnnotation(1)), 2);
        definition = EncoderUtils.withTag(EncoderUtils.named(lowerMarker, definition), 3);
        definition = EncoderUtils.withTag(EncoderUtils.named(middleMarker, definition), 4);
        definition = EncoderUtils.withTag(EncoderUtils.named(upperMarker, definition), 5);
        definition = EncoderUtils.named(outerMarker, definition);
        Registry.register(definition);
    }
}
