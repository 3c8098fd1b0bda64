package unnamed;

public final class ChainedMessageSetter implements ObjectEncoder {
    public static final ChainedMessageSetter INSTANCE = new ChainedMessageSetter();

    static {
        Class<TypeMarker> cls = TypeMarker.class;
        Class<TypeMarker> cls2 = TypeMarker.class;
        Class<TypeMarker> cls3 = TypeMarker.class;
        Class<TypeMarker> cls4 = TypeMarker.class;
        Class<TypeMarker> cls5 = TypeMarker.class;
        Class<TypeMarker> cls6 = TypeMarker.class;
        Class<TypeMarker> cls7 = TypeMarker.class;
        Class<TypeMarker> cls8 = TypeMarker.class;
        Registry.register(EncoderUtils.message(TypeMarker.class,
                EncoderUtils.withNumber(EncoderUtils.message(cls8,
                EncoderUtils.withNumber(EncoderUtils.message(cls7,
                EncoderUtils.withNumber(EncoderUtils.message(cls6,
                EncoderUtils.withNumber(EncoderUtils.message(cls5,
                EncoderUtils.withNumber(EncoderUtils.message(cls4,
                EncoderUtils.withNumber(EncoderUtils.message(cls3,
                EncoderUtils.withNumber(EncoderUtils.message(cls2,
                EncoderUtils.withNumber(EncoderUtils.message(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }

    @Override
    public final void set(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
