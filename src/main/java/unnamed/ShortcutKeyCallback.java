package unnamed;

/**
 * Receives the shortcut that ShortcutAddDialog builds: the keys joined with "+", the name (null when
 * none was typed), the modifier bits and the key code.
 */
public interface ShortcutKeyCallback {
    void invoke(String combination, String name, byte modifiers, byte keyCode);
}
