package unnamed;

/**
 * Argument checks of the shared defaults.
 */
public final class TypeChecks {
    private TypeChecks() {
    }

    // Fails when value is missing; index is the position of the argument, for the message.
    public static void check(int index, Object value) {
        if (value == null) {
            throw new NullPointerException("Argument " + index + " is null");
        }
    }
}
