package unnamed;

public final class SimpleMessageSetter implements ObjectEncoder {
    public static final SimpleMessageSetter INSTANCE = new SimpleMessageSetter();

    static {
        Registry.register(EncoderUtils.message(TypeMarker.class, EncoderUtils.withNumber(EncoderUtils.message(TypeMarker.class, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void set(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
