package unnamed;

public final class TypedThrowingAccessorC implements Be {
    public static final TypedThrowingAccessorC INSTANCE;

    static {
        TypedThrowingAccessorC typedThrowingAccessorC = new TypedThrowingAccessorC();
        INSTANCE = typedThrowingAccessorC;
        Registry.build(EncoderUtils.withTypedProperty(KeyType.class, Registry.withTag(EncoderUtils.withTypedProperty(KeyType.class, new Ordinal(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw EncoderUtils.unsupported(obj);
    }
}
