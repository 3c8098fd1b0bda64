package unnamed;

public final class NestedCallbackChainTwo implements ObjectEncoder {
    public static final NestedCallbackChainTwo INSTANCE = new NestedCallbackChainTwo();

    // Registers the nested field chain once, when the class is loaded.
    static {
        Class<TypeMarker> param = TypeMarker.class;
        Registry.register(Descriptors.annotate(TypeMarker.class,
                Descriptors.at(Descriptors.annotate(param, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        throw Descriptors.unsupported(value);
    }

}
