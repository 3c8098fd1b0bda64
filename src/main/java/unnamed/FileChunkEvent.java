/*
 * Carries one block of file bytes, compared, hashed and printed by content rather than by array
 * identity, so two chunks with equal bytes are equal events.
 */
package unnamed;

import java.util.Arrays;

/**
 * One chunk of a file transfer started by FileStartEvent.
 */
public final class FileChunkEvent extends Event {
    /**
     * The array is stored as given, not copied.
     */
    public final byte[] data;

    public FileChunkEvent(byte[] data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FileChunkEvent && Arrays.equals(this.data, ((FileChunkEvent) obj).data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public final String toString() {
        return "FileChunkEvent(data=" + Arrays.toString(data) + ")";
    }
}
