package unnamed;

public final class ThrowingStaticHandlerZ implements ObjectEncoder {
    public static final ThrowingStaticHandlerZ INSTANCE = new ThrowingStaticHandlerZ();

    static {
        Registry.register(EncoderUtils.describeKey(KeyType.class, Registry.tagged(EncoderUtils.describeKey(KeyType.class, Registry.tagged(EncoderUtils.describeKey(KeyType.class, Registry.tagged(EncoderUtils.describeKey(KeyType.class, Registry.tagged(EncoderUtils.describeKey(KeyType.class, new Ordinal(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
