package unnamed;

public final class ChainedFactoryC implements ObjectEncoder {
    public static final ChainedFactoryC INSTANCE = new ChainedFactoryC();

    @Override
    public final void encode(Object value, Object target) {
        throw Descriptors.unsupported(value);
    }

    static {
        Class<El> first = El.class;
        Class<El> second = El.class;
        Class<El> third = El.class;
        Class<El> fourth = El.class;
        Registry.register(Descriptors.annotate(El.class,
                Descriptors.at(Descriptors.annotate(fourth,
                        Descriptors.at(Descriptors.annotate(third,
                                Descriptors.at(Descriptors.annotate(second,
                                        Descriptors.at(Descriptors.annotate(first, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }
}
