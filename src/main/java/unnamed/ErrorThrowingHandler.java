/*
 * Object encoder that rejects every value by throwing the error from Descriptors.unsupported.
 * Loading the class registers one Protobuf annotation descriptor built with the value 1.
 */
package unnamed;

public final class ErrorThrowingHandler
        implements ObjectEncoder {
    public static final ErrorThrowingHandler INSTANCE;

    @Override
    public final void encode(Object object, Object object2) {
        throw Descriptors.unsupported(object);
    }

    static {
        INSTANCE = new ErrorThrowingHandler();
        Registry.register(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)));
    }
}
