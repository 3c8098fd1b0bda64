package unnamed;

public final class ChainedKeyTypeHandler implements ObjectEncoder {
    public static final ChainedKeyTypeHandler INSTANCE = new ChainedKeyTypeHandler();

    static {
        Class<KeyType> type = KeyType.class;
        Class<KeyType> nestedType = KeyType.class;
        // Registers a KeyType descriptor nested three levels deep, tagged 1, 2 and 3 from the
        // innermost out; encode always throws.
        Descriptors.register(EncoderUtils.buildKeyType(KeyType.class,
                Descriptors.nestKeyType(EncoderUtils.buildKeyType(nestedType,
                        Descriptors.nestKeyType(EncoderUtils.buildKeyType(type, new Ordinal(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw EncoderUtils.encodingFailure(obj);
    }
}
