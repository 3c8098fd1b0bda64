/*
 * Returns the shared CodecRegistry.PRIMARY iterator on every call rather than a new one.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterable over nothing.
 */
public final class SecondaryCodec implements Iterable {
    @Override
    public final Iterator iterator() {
        return CodecRegistry.PRIMARY;
    }
}
