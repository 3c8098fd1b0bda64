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
    public List entryList;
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

    public boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        boolean containsKey;
        if (binarySearchInArray(comparable) < 0 && !this.overflow.containsKey(comparable)) {
            containsKey = false;
        } else {
            containsKey = true;
        }
        return containsKey;
    }

    public Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int binarySearchInArray = binarySearchInArray(comparable);
        if (binarySearchInArray >= 0) {
            return ((ArrayEntry) this.entryList.get(binarySearchInArray)).value;
        }
        return this.overflow.get(comparable);
    }

    public Object put(Object obj, Object obj2) {
        return putEntry((Comparable) obj, obj2);
    }

    public final Object putEntry(Comparable key, Object value) {
        checkMutable();
        int i = binarySearchInArray(key);
        if (i >= 0) {
            return ((ArrayEntry) this.entryList.get(i)).setValue(value);
        }
        checkMutable();
        if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList(this.capacity);
        }
        int insertionPoint = -(i + 1);
        if (insertionPoint >= this.capacity) {
            return ensureOverflowMap().put(key, value);
        }
        int size = this.entryList.size();
        int i2 = this.capacity;
        if (size == i2) {
            ArrayEntry entryRemove = (ArrayEntry) this.entryList.remove(i2 - 1);
            ensureOverflowMap().put(entryRemove.key, entryRemove.value);
        }
        this.entryList.add(insertionPoint, new ArrayEntry(this, key, value));
        return null;
    }

    public Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int i = binarySearchInArray(comparable);
        if (i >= 0) {
            return removeArrayEntryAt(i);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    public void clear() {
        checkMutable();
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
        int iHashCode;
        int size = this.entryList.size();
        int i = ZERO;
        for (int i2 = ZERO; i2 < size; i2++) {
            i += ((ArrayEntry) this.entryList.get(i2)).hashCode();
        }
        if (this.overflow.size() > 0) {
            iHashCode = this.overflow.hashCode();
        } else {
            iHashCode = ZERO;
        }
        return i + iHashCode;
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

    public final int binarySearchInArray(Comparable comparable) {
        int size = this.entryList.size();
        int i = size - 1;
        if (i >= 0) {
            int iCompareTo = comparable.compareTo(((ArrayEntry) this.entryList.get(i)).key);
            if (iCompareTo > 0) {
                return -(size + 1);
            }
            if (iCompareTo == 0) {
                return i;
            }
        }
        int i2 = 0;
        while (i2 <= i) {
            int i3 = (i2 + i) / 2;
            int iCompareTo2 = comparable.compareTo(((ArrayEntry) this.entryList.get(i3)).key);
            if (iCompareTo2 < 0) {
                i = i3 - 1;
            } else if (iCompareTo2 <= 0) {
                return i3;
            } else {
                i2 = i3 + 1;
            }
        }
        return -(i2 + 1);
    }

    public final Object removeArrayEntryAt(int index) {
        checkMutable();
        Object value = ((ArrayEntry) this.entryList.remove(index)).value;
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
