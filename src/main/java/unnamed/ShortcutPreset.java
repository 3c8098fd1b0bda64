package unnamed;

/**
 * A shortcut offered for a mouse button binding: modifier bits, key code and its name (null when the
 * saved shortcut has none).
 */
public final class ShortcutPreset {
    public final byte modifiers;
    public final byte keyCode;
    public final String label;

    public ShortcutPreset(byte modifiers, byte keyCode, String label) {
        this.modifiers = modifiers;
        this.keyCode = keyCode;
        this.label = label;
    }
}
