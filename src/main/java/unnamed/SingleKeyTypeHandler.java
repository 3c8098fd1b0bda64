package unnamed;

public final class SingleKeyTypeHandler implements ObjectEncoder {
    public static final SingleKeyTypeHandler INSTANCE = new SingleKeyTypeHandler();

    static {
        Class<KeyType> type = KeyType.class;
        // Two-level KeyType descriptor: ordinal 1 inside, nested under tag 2; encode always
        // throws.
        Descriptors.register(EncoderUtils.buildKeyType(KeyType.class,
                Descriptors.nestKeyType(EncoderUtils.buildKeyType(type, new Ordinal(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw EncoderUtils.encodingFailure(obj);
    }
}
