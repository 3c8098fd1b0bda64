package unnamed;

public final class FourLevelMessageSetter implements ObjectEncoder {
    public static final FourLevelMessageSetter INSTANCE = new FourLevelMessageSetter();

    static {
        Class<KeyType> cls = KeyType.class;
        Class<KeyType> cls2 = KeyType.class;
        Class<KeyType> cls3 = KeyType.class;
        Registry.register(EncoderUtils.field(KeyType.class, Registry.withNumber(EncoderUtils.field(cls3, Registry.withNumber(EncoderUtils.field(cls2, Registry.withNumber(EncoderUtils.field(cls, new Ordinal(1)), 2)), 3)), 4)));
    }

    @Override
    public final void set(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
