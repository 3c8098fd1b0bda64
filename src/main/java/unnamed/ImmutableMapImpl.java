package unnamed;

import java.util.AbstractMap;

/**
 * Base of the read-only maps; entryCount is the number of entries.
 */
public abstract class ImmutableMapImpl extends AbstractMap {
    public int entryCount;

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }
}
