/*
 * Event that records whether the left mouse button is pressed or released during a drag. Equality
 * depends only on isDown, while hashCode and toString also include the fixed LEFT button.
 */
package unnamed;

// The button is always the left one.
public final class MouseDragState extends Event {
    public final boolean isDown;

    public MouseDragState(boolean isDown) {
        this.isDown = isDown;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MouseDragState that)) {
            return false;
        } else {
            return this.isDown == that.isDown;
        }
    }

    @Override
    public final int hashCode() {
        // For example, the hash is LEFT's hash times 31, plus 1231 when isDown is true or 1237
        // when it is false.
        return MouseButton.LEFT.hashCode() * 31 + Boolean.hashCode(this.isDown);
    }

    @Override
    public final String toString() {
        return "MouseDragState(button=" + MouseButton.LEFT + ", isDown=" + this.isDown + ")";
    }
}
