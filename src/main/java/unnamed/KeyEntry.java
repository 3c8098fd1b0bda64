package unnamed;

/**
 * A key of the keyboard panel's first page: its label and its HID keyboard usage id.
 */
public final class KeyEntry {
    public final String label;
    public final byte code;

    public KeyEntry(String label, byte code) {
        this.label = label;
        this.code = code;
    }
}
