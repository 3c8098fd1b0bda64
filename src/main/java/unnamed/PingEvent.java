package unnamed;

import java.util.Arrays;

/**
 * One chunk of a file transfer started by KeepAliveEvent.
 */
public final class PingEvent extends Event {
    public final byte[] data;

    public PingEvent(byte[] data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PingEvent && Arrays.equals(this.data, ((PingEvent) obj).data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        return "PingEvent(data=" + Arrays.toString(data) + ")";
    }
}
