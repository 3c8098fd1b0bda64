package unnamed;

public final class TwoLevelMessageSetter implements ObjectEncoder {
    public static final TwoLevelMessageSetter INSTANCE = new TwoLevelMessageSetter();

    static {
        Class<El> cls = El.class;
        Class<El> cls2 = El.class;
        Class<El> cls3 = El.class;
        Registry.register(Descriptors.annotate(El.class, Descriptors.at(Descriptors.annotate(cls3, Descriptors.at(Descriptors.annotate(cls2, Descriptors.at(Descriptors.annotate(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
