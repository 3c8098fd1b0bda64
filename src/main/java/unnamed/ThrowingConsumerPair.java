package unnamed;

public final class ThrowingConsumerPair implements PayloadEncoder {

    public static final ThrowingConsumerPair INSTANCE = new ThrowingConsumerPair();

    // Registers nested field descriptors for the key type, tagged 1 to 4.
    static {
        Class cls = KeyType.class;
        Class cls2 = KeyType.class;
        Class cls3 = KeyType.class;
        // Same nesting as the five-level chain but one level shallower: ordinal 1 is wrapped with
        // tags 2, 3, then 4.
        Registry.register(EncoderUtils.entry(KeyType.class, Registry.wrap(EncoderUtils.entry(cls3, Registry.wrap(EncoderUtils.entry(cls2, Registry.wrap(EncoderUtils.entry(cls, new Ordinal(1)), 2)), 3)), 4)));
    }

    /**
     * Every call throws.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
