package unnamed;

public final class ErrorThrowingHandler
        implements Be {
    public static final ErrorThrowingHandler INSTANCE;

    @Override
    public final void a(Object object, Object object2) {
        throw EncoderUtils.failure(object);
    }

    static {
        INSTANCE = new ErrorThrowingHandler();
        Registry.register(EncoderUtils.descriptor(KeyType.class, new Ordinal(1)));
    }
}
