package unnamed;

public final class SimpleCallbackA implements ObjectEncoder {
    public static final SimpleCallbackA INSTANCE = new SimpleCallbackA();

    // Registers the single field once, when the class is loaded.
    static {
        Registry.register(Descriptors.annotate(TypeMarker.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        throw Descriptors.unsupported(value);
    }
}
