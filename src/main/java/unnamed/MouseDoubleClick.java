/*
 * A stateless left-button double-click event: all instances are equal and share MouseButton.LEFT's
 * hash, so any copy serves as a map key.
 */
package unnamed;

public final class MouseDoubleClick extends Event {
    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof MouseDoubleClick) && ((MouseDoubleClick) obj).getClass() == getClass());
    }

    @Override
    public final int hashCode() {
        return MouseButton.LEFT.hashCode();
    }

    @Override
    public final String toString() {
        return "MouseDoubleClick(button=" + MouseButton.LEFT + ")";
    }
}
