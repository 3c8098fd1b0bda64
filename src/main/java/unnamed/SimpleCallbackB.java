package unnamed;

public final class SimpleCallbackB implements ObjectEncoder {
    public static final SimpleCallbackB INSTANCE = new SimpleCallbackB();

    // Registers the single field once, when the class is loaded.
    static {
        Registry.register(Descriptors.annotate(TypeMarker.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        throw Descriptors.unsupported(value);
    }
}
