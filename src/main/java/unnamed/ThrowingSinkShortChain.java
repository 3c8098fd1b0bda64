package unnamed;

public final class ThrowingSinkShortChain implements ObjectEncoder {
    public static final ThrowingSinkShortChain INSTANCE = new ThrowingSinkShortChain();

    @Override
    public final void accept(Object obj, Object obj2) {
        // Always throws, building the error from the first argument.
        throw EncoderUtils.encodingError(obj);
    }

    static {
        // Same nesting as the longer chain, but with ordinals 1 through 4.
        Registry.register(EncoderUtils.withKeyType(KeyType.class,
                Registry.withIndex(EncoderUtils.withKeyType(KeyType.class,
                Registry.withIndex(EncoderUtils.withKeyType(KeyType.class,
                Registry.withIndex(EncoderUtils.withKeyType(KeyType.class, new Ordinal(1)),
                2)), 3)), 4)));
    }
}
