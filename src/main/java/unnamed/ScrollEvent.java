/*
 * A scroll Event with value equality over both amounts, so equal scrolls compare and hash alike.
 */
package unnamed;

// Each amount is sent as a signed byte; callers clamp to -128..127.
public final class ScrollEvent extends Event {
    public final int horizontal;
    public final int vertical;

    public ScrollEvent(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollEvent)) {
            return false;
        }
        ScrollEvent other = (ScrollEvent) obj;
        return this.horizontal == other.horizontal && this.vertical == other.vertical;
    }

    @Override
    public final int hashCode() {
        // Combines the amounts as 31 * horizontal + vertical; for example (1, 2) hashes to 33, the
        // same as (0, 33).
        return Integer.hashCode(horizontal) * 31 + Integer.hashCode(vertical);
    }

    @Override
    public final String toString() {
        return "ScrollEvent(horizontal=" + horizontal + ", vertical=" + vertical + ")";
    }
}
