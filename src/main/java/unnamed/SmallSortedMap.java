/*
 * Sorted map that keeps up to capacity entries in an ascending list and spills larger keys into a
 * TreeMap, so every overflow key sorts after every list key. Inserts past a full list go to the
 * overflow, a full list pushes its largest entry there to make room, and removing a list entry
 * pulls the smallest overflow entry back. Lookups binary-search the list before asking the
 * overflow, and put, remove and clear first check the immutable flag.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int ZERO = 0;
    public final int capacity;
    public Map descendingOverflow;
    public boolean immutable;
    public volatile EntrySetView entrySetView;
    /**
     * Sorted ArrayEntry objects, at most capacity of them; starts as the shared empty list and
     * becomes an ArrayList on the first new key.
     */
    public List entryList;
    /**
     * Entries sorting after all list keys; an empty map until ensureOverflowMap installs a
     * TreeMap.
     */
    public Map overflow;

    public SmallSortedMap(int capacity) {
        this.capacity = capacity;
        this.entryList = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    public final Map.Entry getArrayEntryAt(int index) {
        return (Map.Entry) this.entryList.get(index);
    }

    public final Iterable getOverflowEntries() {
        Iterable set;
        if (this.overflow.isEmpty()) {
            set = CodecRegistry.SECONDARY;
        } else {
            set = this.overflow.entrySet();
        }
        return set;
    }

    public int size() {
        int size = this.entryList.size();
        return this.overflow.size() + size;
    }

    public boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        boolean containsKey;
        if (binarySearchInArray(comparable) < 0 && !this.overflow.containsKey(comparable)) {
            containsKey = false;
        } else {
            containsKey = true;
        }
        return containsKey;
    }

    public Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = binarySearchInArray(comparable);
        if (index >= 0) {
            return ((ArrayEntry) this.entryList.get(index)).value;
        }
        return this.overflow.get(comparable);
    }

    public Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int index = binarySearchInArray(key);
        if (index >= 0) {
            return ((ArrayEntry) this.entryList.get(index)).setValue(value);
        }
        checkMutable();
        // A cleared ArrayList is kept, since only the empty placeholder list fails the type check.
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.capacity);
        }
        // With capacity 2 and list [a, c], putting b searches to -2, so the insertion point is 1,
        // c moves to the overflow and the list becomes [a, b]; putting d then gives insertion
        // point 2, equal to capacity, so d goes straight to the overflow.
        int insertionPoint = -(index + 1);
        // An insertion point at capacity means the list is full and the key exceeds all of it;
        // such a key, including one already in the overflow, is stored there and the previous
        // overflow value returned.
        if (insertionPoint >= this.capacity) {
            return ensureOverflowMap().put(key, value);
        }
        int size = this.entryList.size();
        int i2 = this.capacity;
        // Evicting the largest list entry first keeps the list within capacity and every overflow
        // key above every list key.
        if (size == i2) {
            ArrayEntry entryRemove = (ArrayEntry) this.entryList.remove(i2 - 1);
            ensureOverflowMap().put(entryRemove.key, entryRemove.value);
        }
        this.entryList.add(insertionPoint, new ArrayEntry(this, key, value));
        return null;
    }

    public Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int index = binarySearchInArray(comparable);
        if (index >= 0) {
            return removeArrayEntryAt(index);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    public void clear() {
        checkMutable();
        // Clearing empties the existing ArrayList and TreeMap rather than replacing them, so
        // descendingOverflow stays tied to overflow.
        if (!this.entryList.isEmpty()) {
            this.entryList.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    public Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, 2);
        }
        return this.entrySetView;
    }

    public int hashCode() {
        int overflowHash;
        int size = this.entryList.size();
        int hash = ZERO;
        for (int index = ZERO; index < size; index++) {
            hash += ((ArrayEntry) this.entryList.get(index)).hashCode();
        }
        if (this.overflow.size() > 0) {
            overflowHash = this.overflow.hashCode();
        } else {
            overflowHash = ZERO;
        }
        return hash + overflowHash;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if ((object instanceof SmallSortedMap)) {
                SmallSortedMap smallSortedMap = (SmallSortedMap) object;
                int size = size();
                if (size != smallSortedMap.size()) {
                    return false;
                }
                int numArrayEntries = this.entryList.size();
                // Equal list counts allow a positional comparison, since both lists are sorted;
                // when every entry is in the list that settles it, otherwise the overflows are
                // compared. With different counts, e.g. capacities 2 and 3 holding the same three
                // keys, the entry sets are compared.
                if (numArrayEntries == smallSortedMap.entryList.size()) {
                    for (int i = ZERO; i < numArrayEntries; i++) {
                        if (!getArrayEntryAt(i).equals(smallSortedMap.getArrayEntryAt(i))) {
                            return false;
                        }
                    }
                    if (numArrayEntries == size) {
                        return true;
                    }
                    return this.overflow.equals(smallSortedMap.overflow);
                }
                return entrySet().equals(smallSortedMap.entrySet());
            }
            return super.equals(object);
        }
        return true;
    }

    public final void checkMutable() {
        if (this.immutable) {
            throw new UnsupportedOperationException();
        }
    }

    public final int binarySearchInArray(Comparable key) {
        int size = this.entryList.size();
        int high = size - 1;
        // Checking the last entry first lets a key larger than every list key return after one
        // comparison.
        if (high >= 0) {
            int cmp = key.compareTo(((ArrayEntry) this.entryList.get(high)).key);
            if (cmp > 0) {
                return -(size + 1);
            }
            if (cmp == 0) {
                return high;
            }
        }
        int low = 0;
        while (low <= high) {
            int mid = (low + high) / 2;
            int cmp = key.compareTo(((ArrayEntry) this.entryList.get(mid)).key);
            if (cmp < 0) {
                high = mid - 1;
            } else if (cmp <= 0) {
                return mid;
            } else {
                low = mid + 1;
            }
        }
        // With keys [10, 20, 30] and key 25, the last-entry test is negative, mid 1 moves low to
        // 2, mid 2 moves high to 1, and -(2 + 1) = -3 is returned.
        return -(low + 1);
    }

    public final Object removeArrayEntryAt(int index) {
        checkMutable();
        Object value = ((ArrayEntry) this.entryList.remove(index)).value;
        // The smallest overflow entry belongs at the list's end because overflow keys exceed list
        // keys; e.g. list [a, b] with overflow {c, d} becomes [a, c] after removing b, leaving
        // {d}.
        if (!this.overflow.isEmpty()) {
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Map.Entry next = (Map.Entry) it.next();
            List list = this.entryList;
            ArrayEntry entry = new ArrayEntry(this, (Comparable) next.getKey(), next.getValue());
            list.add(entry);
            it.remove();
        }
        return value;
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }
}
