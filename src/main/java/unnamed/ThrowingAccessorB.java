package unnamed;

public final class ThrowingAccessorB implements Be {
    public static final ThrowingAccessorB INSTANCE;

    static {
        ThrowingAccessorB throwingAccessorB = new ThrowingAccessorB();
        INSTANCE = throwingAccessorB;
        Registry.build(EncoderUtils.withProperty(TypeMarker.class, EncoderUtils.withTag(EncoderUtils.withProperty(TypeMarker.class, EncoderUtils.withTag(EncoderUtils.withProperty(TypeMarker.class, EncoderUtils.withTag(EncoderUtils.withProperty(TypeMarker.class, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
