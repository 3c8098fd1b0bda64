/*
 * Value equality over both amounts: two moves are equal when dx and dy both match.
 */
package unnamed;

// A relative pointer move; each amount is sent as a signed byte, callers clamp to -128..127.
public final class MouseMoveEvent extends Event {
    public final int dx;
    public final int dy;

    public MouseMoveEvent(int dx, int dy) {
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MouseMoveEvent)) {
            return false;
        }
        MouseMoveEvent other = (MouseMoveEvent) obj;
        return this.dx == other.dx && this.dy == other.dy;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode of an int is the int itself, so dx 2, dy 3 hashes to 2*31+3 = 65.
        return Integer.hashCode(dx) * 31 + Integer.hashCode(dy);
    }

    @Override
    public final String toString() {
        return "MouseMoveEvent(dx=" + dx + ", dy=" + dy + ")";
    }
}
