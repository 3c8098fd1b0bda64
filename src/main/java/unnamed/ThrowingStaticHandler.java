package unnamed;

public final class ThrowingStaticHandler implements ObjectEncoder {
    public static final ThrowingStaticHandler INSTANCE = new ThrowingStaticHandler();

    static {
        Registry.register(EncoderUtils.describe(TypeMarker.class, EncoderUtils.withTag(EncoderUtils.describe(TypeMarker.class, EncoderUtils.withTag(EncoderUtils.describe(TypeMarker.class, EncoderUtils.withTag(EncoderUtils.describe(TypeMarker.class, EncoderUtils.withTag(EncoderUtils.describe(TypeMarker.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
