package unnamed;

public final class ThrowingAccessorC implements Be {
    public static final ThrowingAccessorC INSTANCE;

    static {
        ThrowingAccessorC throwingAccessorC = new ThrowingAccessorC();
        INSTANCE = throwingAccessorC;
        Registry.build(EncoderUtils.withProperty(TypeMarker.class, EncoderUtils.withTag(EncoderUtils.withProperty(TypeMarker.class, EncoderUtils.withTag(EncoderUtils.withProperty(TypeMarker.class, EncoderUtils.withTag(EncoderUtils.withProperty(TypeMarker.class, EncoderUtils.withTag(EncoderUtils.withProperty(TypeMarker.class, new ProtobufAnnotation(1)), 2)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
