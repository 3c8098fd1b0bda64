package unnamed;

/**
 * A code was seen but held no text.
 */
public final class EmptyResult extends ScanResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
