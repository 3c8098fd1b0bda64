package unnamed;

/**
 * A scanned code that is plain text, with its raw bytes.
 */
public final class TextResult extends ScanResult {
    public final String text;
    public final byte[] data;

    public TextResult(String text, byte[] data) {
        this.text = text;
        this.data = data;
    }

    @Override
    public final String toString() {
        return "TextResult(text=" + this.text + ")";
    }
}
