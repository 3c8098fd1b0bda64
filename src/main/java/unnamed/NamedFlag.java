/*
 * Immutable pair of a text label and an on/off flag.
 */
package unnamed;

public final class NamedFlag {
    public final String label;
    public final boolean enabled;

    public NamedFlag(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
