package unnamed;

/**
 * Starts a file transfer: the file's name and size in bytes. Chunks (FileChunkEvent) and the end
 * (FileEndEvent.INSTANCE) follow.
 */
public final class FileStartEvent extends Event {
    public final String fileName;
    public final long size;

    public FileStartEvent(String fileName, long size) {
        this.fileName = fileName;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileStartEvent)) {
            return false;
        }
        FileStartEvent other = (FileStartEvent) obj;
        return this.fileName.equals(other.fileName) && this.size == other.size;
    }

    @Override
    public final int hashCode() {
        return fileName.hashCode() * 31 + Long.hashCode(size);
    }

    @Override
    public final String toString() {
        return "FileStartEvent(fileName=" + fileName + ", size=" + size + ")";
    }
}
