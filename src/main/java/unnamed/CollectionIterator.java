/*
 * Walks a CompactHashMap's dense slots 0 to elementCount-1 in order and yields keys, entry views
 * or values according to kind. It records map.metadata at construction and compares it on every
 * next and remove to detect outside changes. remove raises its own copy by 0x20, so a later next()
 * passes only if map.remove raised metadata by exactly that amount.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionIterator implements Iterator {
    public final int kind;
    public final CompactHashMap array;
    public final CompactHashMap collection;
    public int expectedMetadata;
    public int nextIndex;
    public int lastReturnedIndex;

    public CollectionIterator(CompactHashMap map, int kind) {
        this.kind = kind;
        this.array = map;
        this.collection = map;
        this.expectedMetadata = this.collection.metadata;
        // A nextIndex of -1 marks the iterator as exhausted, so an empty map starts out already
        // finished.
        this.nextIndex = this.collection.isEmpty() ? -1 : 0;
        this.lastReturnedIndex = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }

    @Override
    public final Object next() {
        if(this.collection.metadata != this.expectedMetadata) {
            throw new ConcurrentModificationException();
        }
        if(!this.hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastReturnedIndex = this.nextIndex;
        // Kind 0 yields keys, kind 1 entries, any other kind values.
        Object element = switch(this.kind) {
            case 0: {
                Object[] keys = this.array.keys;
                // getClass serves as a null check and throws NullPointerException if the keys
                // array is null.
                keys.getClass();
                yield keys[this.nextIndex];
            }
            case 1: {
                yield new CompactHashMapEntry(this.array, this.nextIndex);
            }
            default: {
                Object[] values = this.array.values;
                values.getClass();
                yield values[this.nextIndex];
            }
        };
        int following = this.nextIndex + 1;
        CompactHashMap map = this.collection;
        // For example, with elementCount 3, after index 2 is returned the value following is 3,
        // which is at least 3, so nextIndex becomes -1.
        this.nextIndex = following >= map.elementCount ? -1 : following;
        return element;
    }

    @Override
    public final void remove() {
        CompactHashMap map = this.collection;
        if(map.metadata != this.expectedMetadata) {
            throw new ConcurrentModificationException();
        }
        StateChecks.check("no calls to next() since the last call to remove()", this.lastReturnedIndex >= 0);
        this.expectedMetadata += 0x20;
        int index = this.lastReturnedIndex;
        Object[] keys = map.keys;
        keys.getClass();
        map.remove(keys[index]);
        // Moves back one slot so the next call to next() reads the removed element's slot again.
        // For example, nextIndex 3 becomes 2, and -1 becomes -2, which hasNext still treats as
        // exhausted.
        this.nextIndex += -1;
        // Resetting to -1 makes a second remove fail the check above until next() is called again.
        this.lastReturnedIndex = -1;
    }
}
