package unnamed;

public final class ThrowingAdapter implements ObjectEncoder {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        Class<TypeMarker> type = TypeMarker.class;
        Descriptors.register(EncoderUtils.buildTypeMarker(TypeMarker.class,
                EncoderUtils.nestTypeMarker(EncoderUtils.buildTypeMarker(type, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Every encode call throws; only the static block, run when the class first loads, does
        // work.
        throw EncoderUtils.encodingFailure(obj);
    }
}
