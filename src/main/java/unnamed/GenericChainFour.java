package unnamed;

public final class GenericChainFour implements ObjectEncoder {
    public static final GenericChainFour INSTANCE = new GenericChainFour();

    // Registers the nested repeated-field chain once, when the class is loaded.
    static {
        Class<El> param = El.class;
        Class<El> param1 = El.class;
        Class<El> param2 = El.class;
        Class<El> param3 = El.class;
        Registry.register(Descriptors.annotate(El.class,
                Descriptors.at(Descriptors.annotate(param3,
                Descriptors.at(Descriptors.annotate(param2,
                Descriptors.at(Descriptors.annotate(param1,
                Descriptors.at(Descriptors.annotate(param, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        throw Descriptors.unsupported(value);
    }

}
