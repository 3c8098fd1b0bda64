/*
 * Event carrying one system control usage byte with the page fixed at 1; equality and hashing
 * depend only on the usage.
 */
package unnamed;

public final class SystemControlEvent extends Event
{
    public final byte usage;

    public SystemControlEvent(final byte usage) {
        this.usage = usage;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof SystemControlEvent)) {
                return false;
            }
            final SystemControlEvent systemControlEvent = (SystemControlEvent)o;
            systemControlEvent.getClass();
            if (this.usage != systemControlEvent.usage) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Byte hash codes are the signed values, so (byte) 0x82 gives 1 * 31 + (-126) = -95.
        return Byte.hashCode((byte)1) * 31 + Byte.hashCode(this.usage);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // The fixed page is written out beside the usage so the text shows both.
        sb.append("SystemControl(page=1, usage=");
        return EncoderUtils.appendAndFinish(sb, ")", this.usage);
    }
}
