package unnamed;

public final class ThrowingAccessorD implements Be {
    public static final ThrowingAccessorD INSTANCE;

    static {
        ThrowingAccessorD throwingAccessorD = new ThrowingAccessorD();
        INSTANCE = throwingAccessorD;
        Registry.build(EncoderUtils.withProperty(TypeMarker.class, EncoderUtils.withTag(EncoderUtils.withProperty(TypeMarker.class, EncoderUtils.withTag(EncoderUtils.withProperty(TypeMarker.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
