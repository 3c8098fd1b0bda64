package unnamed;

public final class NestedCallbackChainTwo implements Be {
    public static final NestedCallbackChainTwo INSTANCE = new NestedCallbackChainTwo();

    // Registers the nested field chain once, when the class is loaded.
    static {
        Class<TypeMarker> param = TypeMarker.class;
        Registry.register(CommonUtils.field(TypeMarker.class,
                CommonUtils.index(CommonUtils.field(param, new ProtobufAnnotation(1)), 2)));
    }

    @Override
    public final void a(Object value, Object writer) {
        throw CommonUtils.unsupported(value);
    }

}
