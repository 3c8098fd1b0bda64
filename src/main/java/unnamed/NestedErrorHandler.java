package unnamed;

public final class NestedErrorHandler
        implements Be {
    public static final NestedErrorHandler INSTANCE;

    @Override
    public final void a(Object object, Object object2) {
        throw EncoderUtils.failure(object);
    }

    static {
        INSTANCE = new NestedErrorHandler();
        Class clazz = KeyType.class;
        Class clazz2 = KeyType.class;
        Class clazz3 = KeyType.class;
        Registry.register(EncoderUtils.descriptor(KeyType.class, Registry.withTag(EncoderUtils.descriptor(clazz3, Registry.withTag(EncoderUtils.descriptor(clazz2, Registry.withTag(EncoderUtils.descriptor(clazz, new Ordinal(1)), 2)), 3)), 4)));
    }
}
