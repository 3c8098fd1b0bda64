/*
 * Entry-set view over an ImmutableMapImpl. Membership is decided by looking up the entry's key in
 * the map. Iteration and array copying both go through one EntryListView, which is built on first
 * use and cached in cachedList.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient int count;
    public final transient Object[] entries;
    public final transient ImmutableMapImpl map;

    public ImmutableEntrySet(ImmutableMapImpl map, Object[] entries) {
        super(1);
        this.map = map;
        this.entries = entries;
        this.count = 1;
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object key = entry.getKey();
        Object value = entry.getValue();
        // An entry with a null value never matches, and equality is tested with the entry's value
        // as the receiver. For example, if key k maps to "a", the entry (k, "a") matches but (k,
        // null) does not.
        return value != null && value.equals(this.map.get(key));
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        // The list view is built lazily and cached. copyIntoArray and iterator share it.
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.copyIntoArray(array);
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = new EntryListView(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
