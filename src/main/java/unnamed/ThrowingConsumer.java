package unnamed;

public final class ThrowingConsumer implements PayloadEncoder {

    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    // Registers the field descriptor for the key type when the class loads.
    static {
        Registry.register(EncoderUtils.entry(KeyType.class, new Ordinal(1)));
    }

    /**
     * Encoding is never supported here; every call throws, built from the first argument.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
