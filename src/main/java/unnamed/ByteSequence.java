package unnamed;

import java.nio.charset.Charset;

/**
 * An immutable run of bytes.
 */
public final class ByteSequence {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public final int size() {
        return this.bytes.length;
    }

    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    public final String toString(Charset charset) {
        return new String(this.bytes, charset);
    }

    public final boolean isValidUtf8() {
        return Utf8Processor.isValidUtf8(this.bytes, 0, this.bytes.length);
    }
}
