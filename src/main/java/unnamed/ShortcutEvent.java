package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A key combination. The list form presses and releases each key in turn; the (key, down) form
 * only presses (down) or only releases, for a key that is held.
 */
public final class ShortcutEvent extends Event {
    public final List<ModifiedKey> keys;
    // Null for the list form.
    public final Boolean isDown;

    public ShortcutEvent(List<ModifiedKey> keys) {
        this.keys = keys;
        this.isDown = null;
    }

    public ShortcutEvent(ModifiedKey key, boolean isDown) {
        this.keys = Collections.singletonList(key);
        this.isDown = isDown;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortcutEvent)) {
            return false;
        }
        ShortcutEvent other = (ShortcutEvent) obj;
        return this.keys.equals(other.keys) && Objects.equals(this.isDown, other.isDown);
    }

    @Override
    public final int hashCode() {
        return keys.hashCode() * 31 + Objects.hashCode(isDown);
    }

    @Override
    public final String toString() {
        return "ShortcutEvent(keys=" + keys + ", isDown=" + isDown + ")";
    }
}
