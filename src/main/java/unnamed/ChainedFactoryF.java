package unnamed;

public final class ChainedFactoryF implements ThrowingBiConsumer {
    public static final ChainedFactoryF INSTANCE = new ChainedFactoryF();

    @Override
    public final void accept(Object value, Object target) {
        throw Descriptors.unsupported(value);
    }

    static {
        final Class<Subject> firstClass = Subject.class;
        DescriptorRegistry.register(Descriptors.annotateTyped(Subject.class,
                DescriptorRegistry.indexAt(Descriptors.annotateTyped(firstClass, new TypedTagValue(1)), 2)));
    }
}
