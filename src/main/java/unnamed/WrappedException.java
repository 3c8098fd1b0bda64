/*
 * Unchecked exception that carries a message and, optionally, an underlying cause.
 */
package unnamed;

public final class WrappedException extends RuntimeException {
    public WrappedException(String message) {
        super(message);
    }

    public WrappedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
