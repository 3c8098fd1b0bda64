package unnamed;

import java.io.OutputStream;

/**
 * Counts the bytes written to it and keeps none; ProtoWriter measures a nested message with it.
 */
public final class SizeCountingStream extends OutputStream {
    public final int kind;
    public long count;

    public SizeCountingStream(int kind) {
        this.kind = kind;
    }

    @Override
    public final void write(int b) {
        this.count++;
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        this.count += length;
    }
}
