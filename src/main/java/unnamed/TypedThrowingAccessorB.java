package unnamed;

public final class TypedThrowingAccessorB implements Be {
    public static final TypedThrowingAccessorB INSTANCE;

    static {
        TypedThrowingAccessorB typedThrowingAccessorB = new TypedThrowingAccessorB();
        INSTANCE = typedThrowingAccessorB;
        Registry.build(EncoderUtils.withTypedProperty(KeyType.class, Registry.withTag(EncoderUtils.withTypedProperty(KeyType.class, new Ordinal(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object objB) {
        throw EncoderUtils.unsupported(obj);
    }
}
