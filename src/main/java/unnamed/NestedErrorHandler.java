package unnamed;

public final class NestedErrorHandler
        implements ObjectEncoder {
    public static final NestedErrorHandler INSTANCE;

    @Override
    public final void encode(Object object, Object object2) {
        throw Descriptors.unsupported(object);
    }

    static {
        INSTANCE = new NestedErrorHandler();
        Class clazz = El.class;
        Class clazz2 = El.class;
        Class clazz3 = El.class;
        Registry.register(Descriptors.annotate(El.class, Descriptors.at(Descriptors.annotate(clazz3, Descriptors.at(Descriptors.annotate(clazz2, Descriptors.at(Descriptors.annotate(clazz, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }
}
