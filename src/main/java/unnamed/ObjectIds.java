package unnamed;

/**
 * Short ids for toString: the identity hash code in hex.
 */
public final class ObjectIds {
    private ObjectIds() {
    }

    public static String idOf(Object object) {
        return Integer.toHexString(System.identityHashCode(object));
    }
}
