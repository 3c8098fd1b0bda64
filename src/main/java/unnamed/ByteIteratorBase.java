package unnamed;

import java.util.Iterator;

/**
 * Iterates over bytes; next() boxes what nextByte() returns.
 */
public abstract class ByteIteratorBase implements Iterator {
    public final int kind;

    protected ByteIteratorBase(int kind) {
        this.kind = kind;
    }

    public abstract byte nextByte();

    @Override
    public final Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
