package unnamed;

public abstract class SharedDefaults {

    public static final SharedValue DEFAULTS;

    static {
        SharedValue value = SharedValue.DEFAULT;
        TypeChecks.check(3, value);
        DEFAULTS = value;
    }
}
