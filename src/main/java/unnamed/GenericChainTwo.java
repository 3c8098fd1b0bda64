package unnamed;

public final class GenericChainTwo implements Be {
    public static final GenericChainTwo INSTANCE = new GenericChainTwo();

    // Registers the nested repeated-field chain once, when the class is loaded.
    static {
        Class<KeyType> param = KeyType.class;
        Class<KeyType> param1 = KeyType.class;
        Registry.register(CommonUtils.repeatedField(KeyType.class,
                Registry.attach(CommonUtils.repeatedField(param1,
                Registry.attach(CommonUtils.repeatedField(param, new Ordinal(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object writer) {
        throw CommonUtils.unsupported(value);
    }

}
