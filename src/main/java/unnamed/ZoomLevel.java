/*
 * Immutable event carrying an integer zoom scale, with equality and hashing on that scale alone.
 */
package unnamed;

public final class ZoomLevel extends Event {
    public final int scale;

    public ZoomLevel(int scale) {
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoomLevel)) {
            return false;
        }
        return this.scale == ((ZoomLevel) obj).scale;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the scale itself, so equal scales always give equal hashes.
        return Integer.hashCode(this.scale);
    }

    @Override
    public final String toString() {
        return EncoderUtils.appendInt(new StringBuilder("Zoom(scale="), ")", this.scale);
    }
}
