package unnamed;

/**
 * The shared UTF-8 checker.
 */
public final class Utf8Support {
    public static final Utf8Processor processor = new Utf8Processor();

    private Utf8Support() {
    }
}
