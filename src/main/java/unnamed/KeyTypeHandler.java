package unnamed;

public final class KeyTypeHandler implements ObjectEncoder {
    public static final KeyTypeHandler INSTANCE = new KeyTypeHandler();

    static {
        // Registers the single-level KeyType descriptor with ordinal 1; encode always throws.
        Descriptors.register(EncoderUtils.buildKeyType(KeyType.class, new Ordinal(1)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw EncoderUtils.encodingFailure(obj);
    }
}
