package unnamed;

/**
 * State checks that fail with IllegalStateException.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
