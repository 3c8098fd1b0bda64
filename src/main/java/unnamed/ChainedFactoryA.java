package unnamed;

public final class ChainedFactoryA implements ThrowingBiConsumer {
    public static final ChainedFactoryA INSTANCE = new ChainedFactoryA();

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
