/*
 * Presents one of three set views over a map, chosen by kind. Kind 0 is the entry set and kind 1
 * the key set of a CompactHashMap, and any other kind is the entry set of a SmallSortedMap. When
 * the CompactHashMap has a delegate map, each operation forwards to the delegate's matching view.
 * Otherwise it works directly on the map's hash table and its parallel key and value arrays.
 * Clearing or removing through the view changes the backing map itself.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends AbstractSet {

    public final AbstractMap backingMap;
    public final int kind;

    public EntrySetView(AbstractMap backingMap, int kind) {
        this.kind = kind;
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((CompactHashMap) this.backingMap).clear();
                break;
            case 1:
                ((CompactHashMap) this.backingMap).clear();
                break;
            default:
                ((SmallSortedMap) this.backingMap).clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object object) {
        switch (this.kind) {
            case 0:
                Map map = ((CompactHashMap) backingMap).getDelegate();
                if (map != null) {
                    return map.entrySet().contains(object);
                }
                // With no delegate, an entry matches only when its key is present and the stored
                // value equals the entry's value, nulls included. An object that is not an entry
                // is never contained.
                if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) object;
                    CompactHashMap compactHashMap = (CompactHashMap) backingMap;
                    int indexOf = compactHashMap.indexOf(entry.getKey());
                    if (indexOf != -1) {
                        Object[] objArr = compactHashMap.values;
                        objArr.getClass();
                        if (Objects.equals(objArr[indexOf], entry.getValue())) {
                            return true;
                        }
                    }
                }
                return false;
            case 1:
                // For the key view, membership is a plain key lookup.
                return ((CompactHashMap) backingMap).containsKey(object);
            default:
                // A sorted entry matches when the map's value for its key is the same object as
                // the entry's value or equals it.
                Map.Entry entry2 = (Map.Entry) object;
                Object key = entry2.getKey();
                Object stored = ((SmallSortedMap) backingMap).get(key);
                Object value = entry2.getValue();
                return stored == value || (stored != null && stored.equals(value));
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                CompactHashMap compactHashMap = (CompactHashMap) backingMap;
                Map delegate = compactHashMap.getDelegate();
                // With no delegate, both entry and key iteration walk the arrays through
                // CollectionIterator. Only the second argument differs between the two.
                return delegate != null ? delegate.entrySet().iterator() : new CollectionIterator(compactHashMap, 1);
            case 1:
                CompactHashMap compactHashMap2 = (CompactHashMap) backingMap;
                Map delegate2 = compactHashMap2.getDelegate();
                return delegate2 != null ? delegate2.keySet().iterator() : new CollectionIterator(compactHashMap2, 0);
            default:
                return new MapEntryIterator((SmallSortedMap) backingMap);
        }
    }

    @Override
    public final boolean remove(Object object) {
        switch (this.kind) {
            case 0:
                Map map = ((CompactHashMap) backingMap).getDelegate();
                if (map != null) {
                    return map.entrySet().remove(object);
                }
                if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) object;
                    CompactHashMap compactHashMap = (CompactHashMap) backingMap;
                    // Nothing is removed from an unallocated map.
                    if (!compactHashMap.isUnallocated()) {
                        int mask = compactHashMap.mask();
                        // HashTableUtils.remove looks for the slot holding both this key and this
                        // value, returning -1 if there is none. A match is compacted out with
                        // removeEntry and the element count drops by one, so a key present with a
                        // different value is left alone.
                        int indexOf = HashTableUtils.remove(entry.getKey(), entry.getValue(), mask, compactHashMap.table, compactHashMap.hashes, compactHashMap.keys, compactHashMap.values);
                        if (indexOf != -1) {
                            compactHashMap.removeEntry(indexOf, mask);
                            compactHashMap.elementCount--;
                            compactHashMap.metadata += 32;
                            return true;
                        }
                    }
                }
                return false;
            case 1:
                CompactHashMap compactHashMap2 = (CompactHashMap) backingMap;
                Map delegate = compactHashMap2.getDelegate();
                // Removal succeeds whenever removeKey returns anything but the NOT_FOUND sentinel,
                // so a key mapped to null still counts as removed.
                return delegate != null ? delegate.keySet().remove(object) : compactHashMap2.removeKey(object) != CompactHashMap.NOT_FOUND;
            default:
                Map.Entry entry2 = (Map.Entry) object;
                // A sorted entry is removed only when its key currently maps to an equal value.
                if (!contains(entry2)) {
                    return false;
                }
                ((SmallSortedMap) backingMap).remove(entry2.getKey());
                return true;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((CompactHashMap) backingMap).size();
            case 1:
                return ((CompactHashMap) backingMap).size();
            default:
                return ((SmallSortedMap) backingMap).size();
        }
    }

    @Override
    public boolean add(Object object) {
        // Only the sorted-map view accepts additions, putting the entry when no equal entry is
        // present; the key must be Comparable. The hash-map views fall to AbstractSet.add, which
        // throws UnsupportedOperationException.
        switch (this.kind) {
            case 2:
                Map.Entry entry = (Map.Entry)object;
                if (!contains(entry)) {
                    Comparable key = (Comparable) entry.getKey();
                    Object value = entry.getValue();
                    ((SmallSortedMap)backingMap).put(key, value);
                    return true;
                }
                return false;
            default:
                return super.add(object);
        }
    }
}
