/*
 * Object encoder that rejects every value by throwing the error from Descriptors.unsupported.
 * Loading the class registers one descriptor made by nesting four Protobuf annotations, with each
 * inner one wrapped by Descriptors.at using 2, 3 and 4 in turn.
 */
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
        Class clazz = Protobuf.class;
        Class clazz2 = Protobuf.class;
        Class clazz3 = Protobuf.class;
        Registry.register(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(clazz3, Descriptors.at(Descriptors.annotate(clazz2, Descriptors.at(Descriptors.annotate(clazz, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }
}
