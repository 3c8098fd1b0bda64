package unnamed;

/**
 * Background of a shortcut cell. The panel stores the ordinal, so the order must stay.
 */
public enum ShortcutColor {
    NORMAL,
    ALT,
    GREEN
}
