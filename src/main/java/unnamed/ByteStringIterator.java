/*
 * Iterates the bytes of a ByteSequence from index 0 up to its size, which is read once at
 * construction. nextByte advances position and throws NoSuchElementException once position reaches
 * limit.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class ByteStringIterator extends ByteIteratorBase {
    public final int limit;
    public int position;
    public final ByteSequence source;

    public ByteStringIterator(ByteSequence source) {
        super(2);
        this.source = source;
        this.position = 0;
        this.limit = source.size();
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.source.byteAt(i);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }
}
