package unnamed;

public final class ThrowingStaticHandlerW implements ObjectEncoder {
    public static final ThrowingStaticHandlerW INSTANCE = new ThrowingStaticHandlerW();

    static {
        Registry.register(EncoderUtils.describeKey(KeyType.class, Registry.tagged(EncoderUtils.describeKey(KeyType.class, new Ordinal(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
