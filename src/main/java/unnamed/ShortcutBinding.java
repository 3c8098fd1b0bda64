package unnamed;

// A key combination sent in place of the click; label is what the binding dialog shows.
public final class ShortcutBinding extends ButtonBinding {
    public final byte modifiers;
    public final byte keyCode;
    public final String label;

    public ShortcutBinding(byte modifiers, byte keyCode, String label) {
        this.modifiers = modifiers;
        this.keyCode = keyCode;
        this.label = label;
    }
}
