/*
 * A mouse-button click event; two events are equal when they carry the same button, and the hash
 * and string follow the button alone.
 */
package unnamed;

public final class MouseClickEvent extends Event {
    public final MouseButton button;

    public MouseClickEvent(MouseButton button) {
        this.button = button;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof MouseClickEvent && this.button == ((MouseClickEvent) obj).button;
    }

    @Override
    public final int hashCode() {
        return button.hashCode();
    }

    @Override
    public final String toString() {
        return "MouseClickEvent(button=" + button + ")";
    }
}
