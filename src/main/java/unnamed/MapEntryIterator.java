/*
 * Walks a SmallSortedMap's entries in two stages: the array entries by index, then the overflow
 * map's entries through an iterator made lazily on first need. position is the index of the entry
 * last returned, and it keeps counting past the array's end while overflow entries are returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over a SmallSortedMap: first the entries of its array, then the overflow entries.
 */
public final class MapEntryIterator implements Iterator {
    public final SmallSortedMap map;
    /**
     * Starts at -1 so the first next reads index 0.
     */
    private int position = -1;
    private boolean nextCalledBeforeRemove;
    private Iterator overflowIterator;

    public MapEntryIterator(SmallSortedMap map) {
        this.map = map;
    }

    private Iterator overflow() {
        if (this.overflowIterator == null) {
            this.overflowIterator = this.map.overflow.entrySet().iterator();
        }
        return this.overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        return this.position + 1 < this.map.entryList.size() || (!this.map.overflow.isEmpty() && overflow().hasNext());
    }

    @Override
    public final Object next() {
        this.nextCalledBeforeRemove = true;
        if (++this.position < this.map.entryList.size()) {
            return this.map.entryList.get(this.position);
        }
        if (!overflow().hasNext()) {
            throw new NoSuchElementException();
        }
        return overflow().next();
    }

    @Override
    public final void remove() {
        if (!this.nextCalledBeforeRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.nextCalledBeforeRemove = false;
        this.map.checkMutable();
        if (this.position < this.map.entryList.size()) {
            // Stepping position back after removing at that index makes the next call read the
            // same index again.
            this.map.removeArrayEntryAt(this.position--);
        } else {
            overflow().remove();
        }
    }
}
