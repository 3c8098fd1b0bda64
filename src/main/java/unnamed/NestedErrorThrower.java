package unnamed;

public final class NestedErrorThrower implements ObjectEncoder {
    public static final NestedErrorThrower INSTANCE;

    static {
        NestedErrorThrower instance = new NestedErrorThrower();
        INSTANCE = instance;
        Class<TypeMarker> markerClass = TypeMarker.class;
        ObjectEncoderDef inner = EncoderUtils.withTag(EncoderUtils.named(TypeMarker.class, new ProtobufAnnotation(1)), 2);
        Registry.register(EncoderUtils.named(markerClass, inner));
    }

    @Override
    public final void throwFor(Object value, Object _config) {
        throw EncoderUtils.errorFor(value);
    }
}
