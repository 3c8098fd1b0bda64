/*
 * Presents a map's keys as a set. Membership asks the map for a non-null value, iteration and
 * array copying go to the key list, and size is the map's entry count.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableMapKeys extends ImmutableSetBase {
    public final transient ImmutableListBase keyList;
    public final transient ImmutableMapImpl map;

    public ImmutableMapKeys(ImmutableMapImpl map, ImmutableListBase keyList) {
        super(0);
        this.map = map;
        this.keyList = keyList;
    }

    @Override
    public final boolean contains(Object key) {
        return this.map.get(key) != null;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        return this.keyList.copyIntoArray(array);
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
