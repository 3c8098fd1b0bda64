package unnamed;

/**
 * Starts a file transfer: the file's name and size in bytes. Chunks (PingEvent) and the end
 * (FileEndEvent.INSTANCE) follow.
 */
public final class KeepAliveEvent extends Event {
    public final String fileName;
    public final long size;

    public KeepAliveEvent(String fileName, long size) {
        this.fileName = fileName;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeepAliveEvent)) {
            return false;
        }
        KeepAliveEvent other = (KeepAliveEvent) obj;
        return this.fileName.equals(other.fileName) && this.size == other.size;
    }

    @Override
    public final int hashCode() {
        return fileName.hashCode() * 31 + Long.hashCode(size);
    }

    @Override
    public final String toString() {
        return "KeepAliveEvent(fileName=" + fileName + ", size=" + size + ")";
    }
}
