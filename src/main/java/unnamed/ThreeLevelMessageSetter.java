package unnamed;

public final class ThreeLevelMessageSetter implements ObjectEncoder {
    public static final ThreeLevelMessageSetter INSTANCE = new ThreeLevelMessageSetter();

    static {
        Class<KeyType> cls = KeyType.class;
        Class<KeyType> cls2 = KeyType.class;
        Registry.register(EncoderUtils.field(KeyType.class, Registry.withNumber(EncoderUtils.field(cls2, Registry.withNumber(EncoderUtils.field(cls, new Ordinal(3)), 4)), 5)));
    }

    @Override
    public final void set(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
