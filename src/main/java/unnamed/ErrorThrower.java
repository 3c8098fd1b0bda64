package unnamed;

public final class ErrorThrower implements ObjectEncoder {
    public static final ErrorThrower INSTANCE;

    static {
        ErrorThrower instance = new ErrorThrower();
        INSTANCE = instance;
        ObjectEncoderDef definition = EncoderUtils.named(TypeMarker.class, new ProtobufAnnotation(1));
        Registry.register(definition);
    }

    @Override
    public final void throwFor(Object value, Object _config) {
        throw EncoderUtils.errorFor(value);
    }
}
