package unnamed;

public final class SimpleCallbackA implements Be {
    public static final SimpleCallbackA INSTANCE = new SimpleCallbackA();

    // Registers the single field once, when the class is loaded.
    static {
        Registry.register(CommonUtils.field(TypeMarker.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void a(Object value, Object writer) {
        throw CommonUtils.unsupported(value);
    }
}
