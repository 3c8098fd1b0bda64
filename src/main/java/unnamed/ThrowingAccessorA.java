package unnamed;

public final class ThrowingAccessorA implements Be {
    public static final ThrowingAccessorA INSTANCE;

    static {
        ThrowingAccessorA throwingAccessorA = new ThrowingAccessorA();
        INSTANCE = throwingAccessorA;
        Registry.build(EncoderUtils.withProperty(TypeMarker.class, EncoderUtils.withTag(EncoderUtils.withProperty(TypeMarker.class, EncoderUtils.withTag(EncoderUtils.withProperty(TypeMarker.class, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
