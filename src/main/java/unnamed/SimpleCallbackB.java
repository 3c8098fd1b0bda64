package unnamed;

public final class SimpleCallbackB implements Be {
    public static final SimpleCallbackB INSTANCE = new SimpleCallbackB();

    // Registers the single field once, when the class is loaded.
    static {
        Registry.register(CommonUtils.field(TypeMarker.class, new ProtobufAnnotation(1)));
    }

    @Override
    public final void a(Object value, Object writer) {
        throw CommonUtils.unsupported(value);
    }
}
