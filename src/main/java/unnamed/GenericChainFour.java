package unnamed;

public final class GenericChainFour implements Be {
    public static final GenericChainFour INSTANCE = new GenericChainFour();

    // Registers the nested repeated-field chain once, when the class is loaded.
    static {
        Class<KeyType> param = KeyType.class;
        Class<KeyType> param1 = KeyType.class;
        Class<KeyType> param2 = KeyType.class;
        Class<KeyType> param3 = KeyType.class;
        Registry.register(CommonUtils.repeatedField(KeyType.class,
                Registry.attach(CommonUtils.repeatedField(param3,
                Registry.attach(CommonUtils.repeatedField(param2,
                Registry.attach(CommonUtils.repeatedField(param1,
                Registry.attach(CommonUtils.repeatedField(param, new Ordinal(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object value, Object writer) {
        throw CommonUtils.unsupported(value);
    }

}
