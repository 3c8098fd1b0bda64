package unnamed;

import java.util.List;

/**
 * A keyboard layout: which key presses type each character on the PC.
 */
public abstract class Layout {
    // The keys that type c, or null when the layout has none for it.
    public abstract List<ModifiedKey> keysFor(char c);
}
