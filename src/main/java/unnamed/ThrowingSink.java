package unnamed;

public final class ThrowingSink implements ObjectEncoder {
    public static final ThrowingSink INSTANCE = new ThrowingSink();

    @Override
    public final void accept(Object obj, Object obj2) {
        // Every call fails; the first argument goes into the encoding error and nothing is
        // written.
        throw EncoderUtils.encodingError(obj);
    }

    static {
        // The registration runs once, when the class is first initialized.
        Registry.register(EncoderUtils.withType(TypeMarker.class, EncoderUtils.withIndex(EncoderUtils.withType(TypeMarker.class, new ProtobufAnnotation(1)), 2)));
    }
}
