package unnamed;

/**
 * A value shared by every user; DEFAULT is the one SharedDefaults hands out.
 */
public final class SharedValue {
    public static final SharedValue DEFAULT = new SharedValue();

    private SharedValue() {
    }
}
