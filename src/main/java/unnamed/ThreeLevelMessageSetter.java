package unnamed;

public final class ThreeLevelMessageSetter implements ObjectEncoder {
    public static final ThreeLevelMessageSetter INSTANCE = new ThreeLevelMessageSetter();

    static {
        Class<El> cls = El.class;
        Class<El> cls2 = El.class;
        Registry.register(Descriptors.annotate(El.class, Descriptors.at(Descriptors.annotate(cls2, Descriptors.at(Descriptors.annotate(cls, new ProtobufAnnotation(3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Descriptors.unsupported(obj);
    }
}
