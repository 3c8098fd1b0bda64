package unnamed;

public final class ChainedFactoryD implements ThrowingBiConsumer {
    public static final ChainedFactoryD INSTANCE = new ChainedFactoryD();

    @Override
    public final void accept(Object value, Object target) {
        throw Descriptors.unsupported(value);
    }

    static {
        Class<Payload> first = Payload.class;
        DescriptorRegistry.register(Descriptors.annotate(Payload.class,
                Descriptors.at(Descriptors.annotate(first, new TagValue(1)), 2)));
    }
}
