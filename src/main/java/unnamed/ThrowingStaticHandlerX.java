package unnamed;

public final class ThrowingStaticHandlerX implements ObjectEncoder {
    public static final ThrowingStaticHandlerX INSTANCE = new ThrowingStaticHandlerX();

    static {
        Registry.register(EncoderUtils.describeKey(KeyType.class, Registry.tagged(EncoderUtils.describeKey(KeyType.class, Registry.tagged(EncoderUtils.describeKey(KeyType.class, Registry.tagged(EncoderUtils.describeKey(KeyType.class, new Ordinal(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
