package unnamed;

/**
 * Every encode call throws through EncoderUtils.unsupported, whatever the value.
 */
public final class NullEncoder implements ObjectEncoder {
    public static final NullEncoder INSTANCE = new NullEncoder();

    @Override
    public final void encode(Object v, Object uInt64Value) {
        throw EncoderUtils.unsupported(v);
    }

    static {
        // Registration runs once, when the class is first initialised.
        Registry.register(EncoderUtils.describe(TypeMarker.class,
                EncoderUtils.annotate(EncoderUtils.describe(TypeMarker.class,
                EncoderUtils.annotate(EncoderUtils.describe(TypeMarker.class,
                EncoderUtils.annotate(EncoderUtils.describe(TypeMarker.class,
                EncoderUtils.annotate(EncoderUtils.describe(TypeMarker.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }
}
