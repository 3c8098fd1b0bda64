/*
 * IllegalStateException subtype built from a message and an optional cause; ERROR_CODE is a
 * constant zero.
 */
package unnamed;

public final class InvalidStateException
        extends IllegalStateException {
    public static final int ERROR_CODE = 0;

    public InvalidStateException(String string) {
        super(string);
    }

    public InvalidStateException(String string, Throwable throwable) {
        super(string, throwable);
    }
}
