package unnamed;

public final class NestedCallbackChainFive implements Be {
    public static final NestedCallbackChainFive INSTANCE = new NestedCallbackChainFive();

    // Registers the nested field chain once, when the class is loaded.
    static {
        Class<TypeMarker> param = TypeMarker.class;
        Class<TypeMarker> param1 = TypeMarker.class;
        Class<TypeMarker> param2 = TypeMarker.class;
        Registry.register(CommonUtils.field(TypeMarker.class,
                CommonUtils.index(CommonUtils.field(param2,
                CommonUtils.index(CommonUtils.field(param1,
                CommonUtils.index(CommonUtils.field(param, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object value, Object writer) {
        throw CommonUtils.unsupported(value);
    }

}
