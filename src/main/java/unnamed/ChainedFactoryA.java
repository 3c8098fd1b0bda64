package unnamed;

public final class ChainedFactoryA implements ObjectEncoder {
    public static final ChainedFactoryA INSTANCE = new ChainedFactoryA();

    @Override
    public final void encode(Object value, Object target) {
        throw Descriptors.unsupported(value);
    }

    static {
        Class<El> first = El.class;
        Class<El> second = El.class;
        Registry.register(Descriptors.annotate(El.class,
                Descriptors.at(Descriptors.annotate(second,
                        Descriptors.at(Descriptors.annotate(first, new ProtobufAnnotation(1)), 2)), 3)));
    }
}
