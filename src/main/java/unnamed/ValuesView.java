package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

/**
 * The values of a CompactHashMap, backed by the map.
 */
public final class ValuesView extends AbstractCollection {
    public final CompactHashMap map;

    public ValuesView(CompactHashMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        Map delegate = this.map.getDelegate();
        return delegate != null ? delegate.values().iterator() : new CollectionIterator(this.map, 2);
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }
}
