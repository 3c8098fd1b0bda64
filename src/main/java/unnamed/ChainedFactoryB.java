package unnamed;

public final class ChainedFactoryB implements ThrowingBiConsumer {
    public static final ChainedFactoryB INSTANCE = new ChainedFactoryB();

    @Override
    public final void accept(Object value, Object target) {
        throw Descriptors.unsupported(value);
    }

    static {
        Class<Payload> first = Payload.class;
        Class<Payload> second = Payload.class;
        DescriptorRegistry.register(Descriptors.annotate(Payload.class,
                Descriptors.at(Descriptors.annotate(second,
                        Descriptors.at(Descriptors.annotate(first, new TagValue(1)), 2)), 3)));
    }
}
