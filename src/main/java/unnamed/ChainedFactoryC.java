package unnamed;

public final class ChainedFactoryC implements ThrowingBiConsumer {
    public static final ChainedFactoryC INSTANCE = new ChainedFactoryC();

    @Override
    public final void accept(Object value, Object target) {
        throw Descriptors.unsupported(value);
    }

    static {
        Class<Payload> first = Payload.class;
        Class<Payload> second = Payload.class;
        Class<Payload> third = Payload.class;
        Class<Payload> fourth = Payload.class;
        DescriptorRegistry.register(Descriptors.annotate(Payload.class,
                Descriptors.at(Descriptors.annotate(fourth,
                        Descriptors.at(Descriptors.annotate(third,
                                Descriptors.at(Descriptors.annotate(second,
                                        Descriptors.at(Descriptors.annotate(first, new TagValue(1)), 2)), 3)), 4)), 5)));
    }
}
