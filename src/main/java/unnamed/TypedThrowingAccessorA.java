package unnamed;

public final class TypedThrowingAccessorA implements Be {
    public static final TypedThrowingAccessorA INSTANCE;

    static {
        TypedThrowingAccessorA typedThrowingAccessorA = new TypedThrowingAccessorA();
        INSTANCE = typedThrowingAccessorA;
        Registry.build(EncoderUtils.withTypedProperty(KeyType.class, Registry.withTag(EncoderUtils.withTypedProperty(KeyType.class, Registry.withTag(EncoderUtils.withTypedProperty(KeyType.class, Registry.withTag(EncoderUtils.withTypedProperty(KeyType.class, new Ordinal(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object objB) {
        throw EncoderUtils.unsupported(obj);
    }
}
