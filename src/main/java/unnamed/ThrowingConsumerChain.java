package unnamed;

public final class ThrowingConsumerChain implements PayloadEncoder {

    public static final ThrowingConsumerChain INSTANCE = new ThrowingConsumerChain();

    // Registers nested field descriptors for the key type, tagged 1 to 5.
    static {
        Class cls = KeyType.class;
        Class cls2 = KeyType.class;
        Class cls3 = KeyType.class;
        Class cls4 = KeyType.class;
        // Each wrap nests the previous entry one level deeper, so the innermost ordinal 1 sits
        // under tags 2, 3, 4 and 5, in that order.
        Registry.register(EncoderUtils.entry(KeyType.class, Registry.wrap(EncoderUtils.entry(cls4, Registry.wrap(EncoderUtils.entry(cls3, Registry.wrap(EncoderUtils.entry(cls2, Registry.wrap(EncoderUtils.entry(cls, new Ordinal(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Every call throws.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
