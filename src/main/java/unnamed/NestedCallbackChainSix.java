package unnamed;

public final class NestedCallbackChainSix implements Be {
    public static final NestedCallbackChainSix INSTANCE = new NestedCallbackChainSix();

    // Registers the nested field chain once, when the class is loaded.
    static {
        Class<TypeMarker> param = TypeMarker.class;
        Class<TypeMarker> param1 = TypeMarker.class;
        Class<TypeMarker> param2 = TypeMarker.class;
        Class<TypeMarker> param3 = TypeMarker.class;
        Class<TypeMarker> param4 = TypeMarker.class;
        Class<TypeMarker> param5 = TypeMarker.class;
        Registry.register(CommonUtils.field(TypeMarker.class,
                CommonUtils.index(CommonUtils.field(param5,
                CommonUtils.index(CommonUtils.field(param4,
                CommonUtils.index(CommonUtils.field(param3,
                CommonUtils.index(CommonUtils.field(param2,
                CommonUtils.index(CommonUtils.field(param1,
                CommonUtils.index(CommonUtils.field(param, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    @Override
    public final void a(Object value, Object writer) {
        throw CommonUtils.unsupported(value);
    }

}
